// Stand-in for the Google Mobile Ads SDK: no ad is ever served here.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AdMobRequest;

/**
 * A banner ad view that a layout can hold. It stays empty.
 */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Load: nothing is requested.
    public void a(AdMobRequest request) {
    }

    // Pause.
    public void c() {
    }
}
