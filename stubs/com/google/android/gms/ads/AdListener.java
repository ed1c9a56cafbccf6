// Stand-in for Google Mobile Ads: the interstitial's listener, told by InterstitialAd.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
