/*
 * Shows the dumbbell biceps curls screen by setting the dumbellcurls layout in onCreate; nothing
 * else.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class DumbellBicepsCurls extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.dumbellcurls );
    }
}
