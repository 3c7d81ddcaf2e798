// Stand-in for the Google Mobile Ads SDK: no ad is ever served here.
package unnamed;

/**
 * Interstitial callbacks; only the close is overridden.
 */
public class AdMobAdListener {
    public void onAdClosed() {
    }
}
