// Stand-in for Google Mobile Ads' AdLoader: loads only native ads a test handed in with handIn.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.util.ArrayDeque;
import java.util.Collections;

public class AdLoader {
    private static final ArrayDeque<NativeAd> handedIn = new ArrayDeque<>();

    private final NativeAd.OnNativeAdLoadedListener listener;
    private int pending;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    public static void handIn(NativeAd... ads) {
        Collections.addAll(handedIn, ads);
    }

    public void loadAd(AdRequest adRequest) {
        loadAds(adRequest, 1);
    }

    /** Takes up to count handed-in ads now and delivers each in its own main-looper task. */
    public void loadAds(AdRequest adRequest, int count) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < count && !handedIn.isEmpty(); i++) {
            NativeAd ad = handedIn.poll();
            pending++;
            handler.post(() -> {
                pending--;
                listener.onNativeAdLoaded(ad);
            });
        }
    }

    public boolean isLoading() {
        return pending > 0;
    }

    public static class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The listener is dropped, so a load with no handed-in ads calls nothing; the real loader
         * reports such a load through onAdFailedToLoad.
         */
        public Builder withAdListener(AdListener adListener) {
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
