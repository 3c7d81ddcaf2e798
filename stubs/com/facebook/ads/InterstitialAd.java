// Stand-in for the Facebook Audience Network SDK: no ad is ever served here.
package com.facebook.ads;

import android.content.Context;

/**
 * An interstitial ad. It never loads, so isAdLoaded() answers false and it is never shown.
 */
public class InterstitialAd {
    public InterstitialAd(Context context, String placementId) {
    }

    // Nothing is requested.
    public void loadAd() {
    }

    // No ad shows, so the listener is never called.
    public void setAdListener(InterstitialAdListener listener) {
    }

    public void destroy() {
    }

    public boolean isAdLoaded() {
        return false;
    }

    // There is nothing to show.
    public void show() {
    }
}
