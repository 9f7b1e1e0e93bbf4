/*
 * Shows the dumbbell crunch screen by setting its layout in onCreate; no other logic or state.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DumBellCrunch extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dumbellcrunch);
    }
}
