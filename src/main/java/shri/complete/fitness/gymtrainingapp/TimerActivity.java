/*
 * Runs a 30-second circular countdown with a beep that plays on a background thread, and shows ads
 * around it. onCreate hides every control except start, requests a native ad for the frame in the
 * layout, loads an interstitial and configures the CircularView; its finish and cancel callbacks
 * show that interstitial if one is ready. The start, stop, pause, resume and reset handlers drive
 * the timer and the beeping together through the shared countBeep counter. Beeping continues while
 * the counter is below 30, so setting it to 30 is how each handler silences the beeps, and pause
 * and resume save and restore it through tempBeep. Reset relaunches the activity instead of
 * rewinding the timer.
 */
package shri.complete.fitness.gymtrainingapp;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import ticker.views.com.ticker.widgets.circular.timer.callbacks.CircularViewCallback;
import ticker.views.com.ticker.widgets.circular.timer.view.CircularView;

public class TimerActivity extends AppCompatActivity{
    /**
     * These buttons are toggled so that only the actions valid in the current state are visible;
     * for example, start is hidden once the timer runs, and resume appears only while paused.
     */
    Button start, stop, pause, resume, reset;
    CircularView circularViewWithTimer;
    /**
     * countBeep is the number of beeps played, and 30 is the stop value checked by the beep loop
     * and by onTimerFinish; tempBeep holds the count saved at pause so that resume can continue
     * from it.
     */
    int countBeep=0,tempBeep=0;
    /** The newest beep thread; an older one leaves its loop once a newer one has started. */
    volatile Thread beepThread;
    Context context ;

    FrameLayout nativeAdFrameLayout;
    AdLoader adLoader;
    /**
     * Failed native-ad loads are counted here to cap the retries in onAdFailedToLoad for this
     * activity instance.
     */
    int adRetries;

    /**
     * Holds a loaded interstitial, or null when none has loaded or the last one has been shown or
     * failed to show; showAd checks it before use.
     */
    private InterstitialAd interstitialAd;
    String AD_UNIT_ID;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timer);

        start = findViewById(R.id.start_timer);
        stop = findViewById(R.id.stop_timer);
        pause = findViewById(R.id.pause_timer);
        resume = findViewById(R.id.resume_timer);
        reset = findViewById(R.id.reset_timer);

        // Only start is visible at launch; the other buttons appear as the timer changes state.
        stop.setVisibility(View.GONE);
        pause.setVisibility(View.GONE);
        resume.setVisibility(View.GONE);

//        Load native ad
        adLoader = new AdLoader.Builder(this, getString(R.string.ads_native_uid))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {

                        // The placeholder FrameLayout in the activity layout where the ad is placed.
                        nativeAdFrameLayout = findViewById(R.id.ad_frameLayout);

                        // The ad layout is in native_ad_layout.xml in the res/layout folder
                        NativeAdView adView = (NativeAdView) getLayoutInflater().inflate(R.layout.native_ad_layout, null);
                        // This method sets the text, images and the native ad, etc into the ad view.
                        mapNativeAdToLayoutTimer(nativeAd, adView);
                        nativeAdFrameLayout.removeAllViews();
                        // Add the Ad view into the ad container.

                        nativeAdFrameLayout.addView(adView);
                    }
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Log the failure and request another ad, at most three times.
                        Log.d("navefailed","native ad failed to load");
                        if (adRetries++ < 3) {
                            // With adRetries starting at 0, retries are made on failures one to
                            // three and the fourth failure ends them, giving at most four
                            // requests.
                            adLoader.loadAd(new AdRequest.Builder().build());
                        }
                    }
                })
                .withNativeAdOptions(new NativeAdOptions.Builder()
                        // Methods in the NativeAdOptions.Builder class can be
                        // used here to specify individual options settings.
                        .build())
                .build();
        adLoader.loadAd(new AdRequest.Builder().build());

//        Interstitial ad unit id
        AD_UNIT_ID=getResources().getString(R.string.inter1);
        loadAd();

        circularViewWithTimer = findViewById(R.id.circular_view);

        CircularView.OptionsBuilder builderWithTimer =
                new CircularView.OptionsBuilder()
                .shouldDisplayText(true)
                .setCounterInSeconds(30)

                .setCircularViewCallback(new CircularViewCallback() {
                    @Override
                    public void onTimerFinish() {
                        Toast.makeText(TimerActivity.this, "Timer Finished ",Toast.LENGTH_SHORT).show();
                        // The buttons are hidden only when countBeep already stands at 30, meaning
                        // the beep loop has counted all its beeps or a handler has set the counter
                        // there.
                        if(countBeep==30)
                        {
                            stop.setVisibility(View.GONE);
                            pause.setVisibility(View.GONE);
                            resume.setVisibility(View.GONE );
                        }
                        // The interstitial is offered on both finish and cancel, and appears only
                        // if one has loaded.
                        showAd();
                    }

                    @Override
                    public void onTimerCancelled() {
                        Toast.makeText(TimerActivity.this, " Timer Stopped ", Toast.LENGTH_SHORT).show();
                        showAd();
                    }
                });

        circularViewWithTimer.setOptions(builderWithTimer);

    }
//    For interstitial ad
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous; until onAdLoaded runs, interstitialAd stays null and showAd
        // does nothing.
        InterstitialAd.load(this, AD_UNIT_ID, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        TimerActivity.this.interstitialAd = ad;

                        Log.i("ContentValues", "onAdLoaded");

                        // The callback clears the reference after a dismissal or a failed show, so
                        // each loaded interstitial is shown at most once; loadAd is only called
                        // from onCreate, so later timer events show nothing.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Set the reference to null so it isn't
                                // shown a second time.
                                TimerActivity.this.interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Set the reference to null so it isn't
                                // shown a second time.
                                TimerActivity.this.interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        interstitialAd = null;

                    }
                });
    }

    /**
     * Registers each asset view of the inflated layout with the NativeAdView, sets the text, icon
     * and rating for the assets the ad has, hides the views of those it lacks, then binds the ad.
     * The casts require matching widget types in native_ad_layout.
     */
    public void mapNativeAdToLayoutTimer(NativeAd adFromGoogle, NativeAdView mNativeAdView) {

        MediaView mediaView = mNativeAdView.findViewById(R.id.ad_media);
        mNativeAdView.setHeadlineView(mNativeAdView.findViewById(R.id.id_headline));
        mNativeAdView.setBodyView(mNativeAdView.findViewById(R.id.ad_body));
        mNativeAdView.setCallToActionView(mNativeAdView.findViewById(R.id.call_action_ad));
        mNativeAdView.setIconView(mNativeAdView.findViewById(R.id.ad_icon));
        mNativeAdView.setPriceView(mNativeAdView.findViewById(R.id.ad_price));
        mNativeAdView.setStarRatingView(mNativeAdView.findViewById(R.id.ad_rating));
        mNativeAdView.setStoreView(mNativeAdView.findViewById(R.id.ad_store));
        mNativeAdView.setAdvertiserView(mNativeAdView.findViewById(R.id.id_advertiser));

        // The headline is guaranteed to be in every NativeAd.
        ((TextView) mNativeAdView.getHeadlineView()).setText(adFromGoogle.getHeadline());

        // These assets aren't guaranteed to be in every NativeAd, so it's important to
        // check before trying to display them.
        if (adFromGoogle.getMediaContent() == null){
            // With no media content the MediaView is hidden and never registered with the ad view.
            mediaView.setVisibility(View.GONE);
        }else{
            mNativeAdView.setMediaView(mediaView);
        }

        if (adFromGoogle.getBody() == null) {
            mNativeAdView.getBodyView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getBodyView()).setText(adFromGoogle.getBody());
        }

        if (adFromGoogle.getCallToAction() == null) {
            mNativeAdView.getCallToActionView().setVisibility(View.GONE);
        } else {
            ((Button) mNativeAdView.getCallToActionView()).setText(adFromGoogle.getCallToAction());
        }

        if (adFromGoogle.getIcon() == null) {
            mNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) mNativeAdView.getIconView()).setImageDrawable(
                    adFromGoogle.getIcon().getDrawable());
        }

        if (adFromGoogle.getPrice() == null) {
            mNativeAdView.getPriceView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getPriceView()).setText(adFromGoogle.getPrice());
        }

        if (adFromGoogle.getStarRating() == null) {
            mNativeAdView.getStarRatingView().setVisibility(View.GONE);
        } else {
            ((RatingBar) mNativeAdView.getStarRatingView())
                    .setRating(adFromGoogle.getStarRating().floatValue());
        }

        if (adFromGoogle.getStore() == null) {
            mNativeAdView.getStoreView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getStoreView()).setText(adFromGoogle.getStore());
        }

        if (adFromGoogle.getAdvertiser() == null) {
            mNativeAdView.getAdvertiserView().setVisibility(View.GONE);
        } else {
            ((TextView) mNativeAdView.getAdvertiserView()).setText(adFromGoogle.getAdvertiser());
        }

        // The ad is bound only after all asset views have been registered and filled.
        mNativeAdView.setNativeAd(adFromGoogle);
    }

    public void time_start(View view)
    {
        circularViewWithTimer.startTimer();
        // The beep thread receives the application context, which outlives this activity.
        playAlertTone(getApplicationContext());
        start.setVisibility(View.GONE);
        stop.setVisibility(View.VISIBLE);
        pause.setVisibility(View.VISIBLE);
    }
    public void time_stop(View view)
    {
        circularViewWithTimer.stopTimer();
        // Setting countBeep to 30 ends the beep loop after its current beep; start stays hidden,
        // so reset is the only way to run the timer again.
        countBeep = 30;
        stop.setVisibility(View.GONE);
        pause.setVisibility(View.GONE);
        resume.setVisibility(View.GONE);
    }
    public void time_pause(View view)
    {
        circularViewWithTimer.pauseTimer();
        // Example: pausing after 12 beeps stores 12 in tempBeep and sets countBeep to 30, so the
        // running loop exits once its current sleep ends.
        tempBeep=countBeep;
        countBeep = 30;
        pause.setVisibility(View.GONE);
        resume.setVisibility(View.VISIBLE);
    }
    public void time_reset(View view)
    {
        // A new TimerActivity starts with fresh state instead of rewinding this one; countBeep is
        // set to 30 so that this instance's beep thread, which keeps running after finish, leaves
        // its loop.
        startActivity(new Intent(this,TimerActivity.class ) );
        countBeep=30;
        finish();
    }
    public void time_resume(View view)
    {
        circularViewWithTimer.resumeTimer();
        // Restoring the saved count lets beeping continue where pause left it, for example from 12
        // up to 30; the new thread started below takes over from any old one still sleeping.
        countBeep=tempBeep;
        pause.setVisibility(View.VISIBLE);
        resume.setVisibility(View.GONE);
        playAlertTone(getApplicationContext());
    }


    /**
     * Beeps on a background thread until countBeep reaches 30 or a newer beep thread starts. Each
     * pass creates a MediaPlayer for the beep, starts it, counts it, waits and releases it. Nothing
     * plays if countBeep is already 30 or more.
     */
    public void playAlertTone(final Context context)
    {
        // The thread reads countBeep and beepThread, both changed from the UI thread, to decide
        // when to stop.
        Thread timerThread=new Thread()
        {
            @Override
            public void run()
            {
                // Because of this guard, a call made when the count is 30 or more plays nothing;
                // otherwise the do-while beeps at least once.
                if(countBeep<30 )
                {

                    do {
                        MediaPlayer mp = MediaPlayer.create(context, R.raw.beep);
                        mp.start();
                        countBeep++;
                        try {
                            // Each pass lasts the clip length plus a 500 ms gap; if the clip
                            // lasted 500 ms, 30 beeps would span about 30 seconds, the timer's
                            // length.
                            Thread.sleep(mp.getDuration() + 500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        // Releasing each player at the end of its pass keeps at most one
                        // MediaPlayer alive per thread at a time.
                        mp.release();

                    } while (countBeep < 30 && beepThread == this);
                }

            }
        };
        // beepThread is set before start so that the new thread passes its own check; an older
        // thread still looping sees a different reference and leaves after its current beep, so
        // two threads do not beep together after a pause and resume.
        beepThread = timerThread;
        timerThread.start();

    }
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        // Setting countBeep to 30 ends the beep loop, which would otherwise keep playing after the
        // activity is gone.
        countBeep=30;
    }

    /**
     * Shows the interstitial only when one is loaded; otherwise the call does nothing.
     */
    void showAd() {
        if (this.interstitialAd != null) {
            this.interstitialAd.show(TimerActivity.this);
        }
    }

}
