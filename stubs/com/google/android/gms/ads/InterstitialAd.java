/*
 * Stand-in for the Google Mobile Ads SDK's full-screen ad: the SDK is not served here, and it is
 * an ad service. It holds only the members the app calls. With no ad server, no ad ever loads:
 * isLoaded() is always false, so show() and the listener are never reached.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    /**
     * The listener is dropped here, unlike the SDK, which keeps it to report ad events.
     */
    public void setAdListener(AdListener listener) {
    }
}
