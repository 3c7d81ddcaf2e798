// Stand-in for the Facebook Audience Network SDK: no ad is ever served here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * A native banner ad. Loading it answers the listener's error callback at once; the getters have
 * no ad to describe.
 */
public class s implements b {
    private r listener;

    public s(Context context, String placementId) {
    }

    public void a(r listener) {
        this.listener = listener;
    }

    // Load.
    public void i() {
        if (listener != null)
            listener.a(this, new d());
    }

    // Unregisters the views of an earlier ad.
    public void u() {
    }

    // Whether the ad has a call to action.
    public boolean k() {
        return false;
    }

    // Title.
    public String m() {
        return null;
    }

    // Call to action.
    public String n() {
        return null;
    }

    // Social context.
    public String o() {
        return null;
    }

    // Sponsored label.
    public String p() {
        return null;
    }

    // Registers the views that take clicks.
    public void a(View adView, AdIconView iconView, List<View> clickableViews) {
    }
}
