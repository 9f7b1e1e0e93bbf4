/*
 * Shows the preacher curls screen, then loads a full-screen interstitial ad and displays it as
 * soon as loading succeeds. onCreate sets the layout, reads the ad unit id from resources and
 * calls loadAd. The load callback stores the ad, attaches a content callback and calls
 * showInterstitial. The load callback and the content callback share the interstitialAd field, and
 * it is cleared after the ad is dismissed, fails to show or fails to load.
 */
package shri.complete.fitness.gymtrainingapp;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PreacherCurls extends AppCompatActivity {


    /**
     * Holds the loaded ad between onAdLoaded and showInterstitial; null means no ad is ready to
     * show.
     */
    private InterstitialAd interstitialAd;
    String AD_UNIT_ID;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preachercurls);

        // Must be read before loadAd, because loadAd passes AD_UNIT_ID to the load request.
        AD_UNIT_ID = getResources().getString(R.string.inter3);

        loadAd();
    }

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd mInterstitialAd) {
                interstitialAd = mInterstitialAd;
                Log.i("ContentValues", "onAdLoaded");

                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {

                        // Clearing the field after dismissal keeps showInterstitial from showing
                        // an ad object that has already been used.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {

                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                        Log.d("TAG", "The ad was shown.");
                    }
                });

                showInterstitial();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null;


            }
        });
    }

    private void showInterstitial() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
}
