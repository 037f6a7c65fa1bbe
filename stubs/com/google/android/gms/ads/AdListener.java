// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads).
package com.google.android.gms.ads;

/**
 * Hears what happens to an ad; each method does nothing unless overridden.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
