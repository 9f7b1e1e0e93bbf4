// Stand-in for Google Mobile Ads' MediaContent: a marker for an ad's media.
package com.google.android.gms.ads;

public interface MediaContent {
}
