/*
 * Stand-in for the Google Mobile Ads SDK's ad listener: the SDK is not served here, and it is an
 * ad service. It holds only the member the app overrides.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
