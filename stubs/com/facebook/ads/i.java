// Stand-in for the Facebook Audience Network SDK: no ad is ever served here.
package com.facebook.ads;

import android.content.Context;

/**
 * An interstitial ad. It never loads, so c() answers false and it is never shown.
 */
public class i {
    public i(Context context, String placementId) {
    }

    // Load: nothing is requested.
    public void a() {
    }

    // No ad shows, so the listener is never called.
    public void a(a listener) {
    }

    // Destroy.
    public void b() {
    }

    // Whether an ad is loaded.
    public boolean c() {
        return false;
    }

    // Show: there is nothing to show.
    public void d() {
    }
}
