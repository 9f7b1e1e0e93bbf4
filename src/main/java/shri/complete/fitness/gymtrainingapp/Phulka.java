/*
 * Shows the phulka screen: when created, the activity inflates R.layout.phulka and does nothing
 * else.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Phulka extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phulka);
    }
}
