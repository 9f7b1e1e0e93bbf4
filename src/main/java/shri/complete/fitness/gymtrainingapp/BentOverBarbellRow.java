/*
 * Shows the bentoverbarbellrow layout and requests an interstitial ad as soon as the activity is
 * created, using an ad unit id read from a string resource. When the load succeeds, the callback
 * stores the ad, attaches a full-screen callback and shows the ad at once. A failed load, a failed
 * show or a dismissal clears the stored reference. interstitialAd is the only state these
 * callbacks share.
 */
package shri.complete.fitness.gymtrainingapp;

import static android.content.ContentValues.TAG;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class BentOverBarbellRow extends AppCompatActivity {
    String AD_UNIT_ID;

    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bentoverbarbellrow);
        // This must be read before loadAd, which passes the field to InterstitialAd.load.
        AD_UNIT_ID = getResources().getString(R.string.inter2);
        loadAd();
    }
    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd ad) {
                // The ad is stored before showInterstitial runs, because that method reads only
                // this field.
                interstitialAd = ad;
                Log.i(TAG, "onAdLoaded");
               // The callback is attached before the show call, so dismissal and failure events of
               // this showing reach it.
               interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");

                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });

               // The ad appears as soon as it loads, without waiting for any user action on the
               // screen.
               showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                interstitialAd = null;

            }
        });


    }
    private void showInterstitial() {
        // The check covers a reference already cleared by one of the callbacks.
        if (interstitialAd != null) {
            interstitialAd.show(BentOverBarbellRow.this);
        }
    }
}
