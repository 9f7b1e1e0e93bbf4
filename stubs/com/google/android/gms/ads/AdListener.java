// Stand-in for Google Mobile Ads' AdListener: the stand-in never reports a failure.
package com.google.android.gms.ads;

public class AdListener {
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
