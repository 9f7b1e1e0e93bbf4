/*
 * Activity that only shows the banana layout as its content; it keeps no state and handles no
 * input.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public class Banana extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.banana);
    }
}
