/*
 * Stand-in for the Google Mobile Ads SDK's banner view: the SDK is not served here, and it is an
 * ad service. It holds only the members the app calls. With no ad server, no banner ever loads,
 * so the view stays empty.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    /**
     * Does nothing here, while the SDK's destroy releases the banner's ad resources.
     */
    public void destroy() {
    }
}
