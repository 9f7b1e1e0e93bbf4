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

/**
 * Exercise screen that loads one interstitial ad when it is created and shows it as soon as it
 * arrives.
 */
public class FlatBenchPress extends AppCompatActivity{
    String AD_UNIT_ID;
    private InterstitialAd interstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flatbenchpress);
        // The ad unit id comes from a string resource and must be set before loadAd reads it.
        AD_UNIT_ID=getResources().getString(R.string.inter1);


        loadAd();
    }

    public void loadAd() {

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, AD_UNIT_ID, adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAds) {
                // The interstitialAd reference will be null until
                // an ad is loaded.
                interstitialAd = interstitialAds;
                Log.i("ContentValues", "onAdLoaded");
                // The callback is attached before showInterstitial runs, so a dismissal or a
                // failure to show is always seen.
                interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                    @Override
                    public void onAdDismissedFullScreenContent() {
                        // Called when fullscreen content is dismissed.
                        // Set the reference to null so it isn't
                        // shown a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad was dismissed.");
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                        // Called when fullscreen content failed to show.
                        // Set the reference to null so it isn't
                        // shown a second time.
                        interstitialAd = null;
                        Log.d("TAG", "The ad failed to show.");
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        // Called when fullscreen content is shown.
                        Log.d("TAG", "The ad was shown.");
                    }
                });
                // The ad is shown as soon as it loads, so it appears once per creation of this
                // screen.
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                interstitialAd = null;
            }
        });
    }


    /**
     * Does nothing while no ad is held, such as before loading finishes or after a dismissal.
     */
    private void showInterstitial() {
        // Show the ad only if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
    }
}
