/*
 * Shows the close grip bench press screen by setting its layout when the activity is created; it
 * holds no other logic or state.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CloseGripBenchPress extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.closegripbenchpress );
    }
}
