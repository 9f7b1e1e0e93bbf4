/*
 * Shows the close grip front lat pull-down screen by setting its layout in onCreate; it holds no
 * other logic or state.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CloseGripFrontLatPullDown extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.closegripfrontlatpulldown );
    }
}
