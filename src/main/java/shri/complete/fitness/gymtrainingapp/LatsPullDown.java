/*
 * Activity whose screen is only the pulldown layout, set once in onCreate with no further logic.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class LatsPullDown extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pulldown);
    }
}
