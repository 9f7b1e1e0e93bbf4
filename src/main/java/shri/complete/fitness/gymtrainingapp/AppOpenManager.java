/*
 * Joins two pieces of state on each process ON_START: one preloaded app-open ad, and the activity
 * last seen starting or resuming. The constructor registers both the activity callbacks and the
 * process observer, so creating one instance is all the wiring needed. Showing consumes the ad,
 * because dismissal clears it and starts the next load, so each loaded ad is shown at most once.
 */
package shri.complete.fitness.gymtrainingapp;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

/**
 * Shows an app-open ad over the current activity each time the app comes to the foreground (ON_START
 * of the process lifecycle, delivered through AppOpenManager_LifecycleAdapter); with no ad loaded it
 * requests one instead.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private final Application myApplication;
    private AppOpenAd appOpenAd;
    private Activity currentActivity;

    public AppOpenManager(Application myApplication) {
        this.myApplication = myApplication;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Asynchronous: appOpenAd stays null until onAdLoaded runs, and a foreground event before then
     * only starts another request.
     */
    public void fetchAd() {
        AppOpenAd.load(myApplication, myApplication.getString(R.string.ads_app_open), new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                });
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        // The constructor loads nothing, so the first foreground after launch always lands here
        // and only requests an ad; a later foreground shows it.
        if (appOpenAd == null || currentActivity == null) {
            fetchAd();
            return;
        }
        // Set before show so that the dismissal is seen and the spent ad is replaced.
        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Shown once: the next foreground asks for a new ad.
                appOpenAd = null;
                fetchAd();
            }
        });
        appOpenAd.show(currentActivity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // currentActivity follows the last started or resumed activity, and that is the one the ad
        // is shown over.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared only when the tracked activity itself is destroyed, so a background activity
        // ending keeps the reference.
        if (currentActivity == activity) {
            currentActivity = null;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
