/*
 * Application.onCreate runs before any of the app's activities are created, so the manager sees
 * the first activity start and the first foreground.
 */
package shri.complete.fitness.gymtrainingapp;

import android.app.Application;

/**
 * The app's Application: creates the AppOpenManager, which follows the process lifecycle.
 */
public class MyApplication extends Application {
    AppOpenManager appOpenManager;

    @Override
    public void onCreate() {
        super.onCreate();
        appOpenManager = new AppOpenManager(this);
    }
}
