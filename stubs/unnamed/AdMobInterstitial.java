// Stand-in for the Google Mobile Ads SDK: no ad is ever served here.
package unnamed;

import android.content.Context;

/**
 * An interstitial ad. It never loads, so isLoaded() answers false and it is never shown.
 */
public class AdMobInterstitial {
    public AdMobInterstitial(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdMobRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    // No ad shows, so the listener is never called.
    public void setAdListener(AdMobAdListener listener) {
    }
}
