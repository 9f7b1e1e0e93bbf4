// Stand-in for Google Mobile Ads' AppOpenAd: load hands out only ads a test handed in.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayDeque;

public abstract class AppOpenAd {
    private static final ArrayDeque<AppOpenAd> handedIn = new ArrayDeque<>();

    public static void handIn(AppOpenAd ad) {
        handedIn.add(ad);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            AppOpenAdLoadCallback callback) {
        AppOpenAd ad = handedIn.poll();
        // With nothing handed in, neither callback runs, whereas a real load always ends in
        // onAdLoaded or onAdFailedToLoad.
        if (ad != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
        }
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract static class AppOpenAdLoadCallback {
        public void onAdLoaded(AppOpenAd appOpenAd) {
        }

        public void onAdFailedToLoad(LoadAdError loadAdError) {
        }
    }
}
