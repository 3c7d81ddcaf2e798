/*
 * Callback contract through which an ad object reports loading, display, errors, clicks,
 * impressions and closing to a listener.
 */
package unnamed;

import android.view.View;

public interface AdEventListener {
    void onAdLoaded(AdObject adObject);

    void onAdViewShown(AdObject adObject, View view);

    void onAdError(AdObject adObject, com.facebook.ads.AdError adError);

    void onAdClicked(AdObject adObject);

    void onAdImpression(AdObject adObject);

    void onAdClosed(AdObject adObject);
}
