/*
 * Shows a splash layout for about three seconds while starting the Mobile Ads SDK and Firebase
 * Analytics, then opens MainActivity from a background thread. onPause finishes the splash, so it
 * is removed once it is covered or left. The thread's isFinishing check then stops MainActivity
 * from being launched after the user has gone.
 */
package shri.complete.fitness.gymtrainingapp;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.analytics.FirebaseAnalytics;

public class splash extends AppCompatActivity {

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle SavedInstanceState) {
        super.onCreate(SavedInstanceState);
        setContentView(R.layout.splash);

        // The listener is empty, so nothing waits for initialization and the splash delay runs
        // regardless.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        Log.d("TAG","You are here");

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        Thread timerThread=new Thread()
        {
            @Override
            public void run() {
                try
                {
                    // Sleeping on the background thread keeps the UI thread free while the splash
                    // is shown.
                    sleep(3000);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                }
                finally
                {
                    // This runs in finally so MainActivity starts even if the sleep is
                    // interrupted, unless the user has left the splash meanwhile.
                    Intent i = new Intent(splash.this,MainActivity.class);
                    if (!isFinishing()) {
                        startActivity(i);
                    }
                }
            }
        };
        timerThread.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Finishing here keeps the splash off the back stack once MainActivity covers it, and
        // marks it as finishing so that a pending launch is skipped.
        finish();
    }
}
