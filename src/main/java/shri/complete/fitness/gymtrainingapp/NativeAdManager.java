package shri.complete.fitness.gymtrainingapp;

import android.content.Context;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class NativeAdManager {

    private Context ctx;

    public NativeAdManager(Context context)
    {
        this.ctx=context;
    }

    /**
     * The listener is passed to both forNativeAd and withAdListener, so it must fill both roles.
     * numOfAdsToLoad goes to loadAds unchanged.
     */
    public void createUnifiedAds(int numOfAdsToLoad, String adUnitId, AdNativeListening adNativeListening)
    {

        AdLoader.Builder builder = new AdLoader.Builder(ctx, adUnitId);

        // Loaded native ads are delivered to the listener.

        builder.forNativeAd(adNativeListening);

        // The same listener also receives ad events such as failures.

        builder.withAdListener(adNativeListening);

        AdLoader mAdLoader = builder.build();

        //This loads the native ad with the desired number.
        mAdLoader.loadAds(new AdRequest.Builder().build(), numOfAdsToLoad);

        // Hand the AdLoader to the listener so it can use it.

        adNativeListening.setAdLoader(mAdLoader);

    }
}
