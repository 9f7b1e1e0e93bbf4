/*
 * Displays the chestdips layout and nothing more; it reads no intent data and stores no state.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ChestDips extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chestdips);
    }
}
