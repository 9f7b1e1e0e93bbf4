// Stand-in for Google Mobile Ads' InterstitialAd: load hands out only ads a test handed in.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.ArrayDeque;

public abstract class InterstitialAd {
    private static final ArrayDeque<InterstitialAd> handedIn = new ArrayDeque<>();

    public static void handIn(InterstitialAd ad) {
        handedIn.add(ad);
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback callback) {
        InterstitialAd ad = handedIn.poll();
        // With the queue empty, no callback runs, whereas a real load reports onAdFailedToLoad.
        if (ad != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(ad));
        }
    }

    public abstract void show(Activity activity);

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
