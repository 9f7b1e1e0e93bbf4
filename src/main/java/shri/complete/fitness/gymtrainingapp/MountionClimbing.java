package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Static screen showing only the mountionclambing layout; it holds no state.
 */
public class MountionClimbing extends AppCompatActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mountionclambing);
    }
}
