/*
 * Abstract, so a concrete listener must still supply onNativeAdLoaded, while AdListener's event
 * methods are optional overrides. getAdLoader returns null until setAdLoader has been called.
 */
package shri.complete.fitness.gymtrainingapp;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Receives both the native ads that NativeAdManager requests and the loader's ad events, and
 * holds the AdLoader that requested them.
 */
public abstract class AdNativeListening extends AdListener implements NativeAd.OnNativeAdLoadedListener {
    private AdLoader adLoader;

    public void setAdLoader(AdLoader adLoader) {
        this.adLoader = adLoader;
    }

    public AdLoader getAdLoader() {
        return adLoader;
    }
}
