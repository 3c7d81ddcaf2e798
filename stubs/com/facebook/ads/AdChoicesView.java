// Stand-in for the Facebook Audience Network SDK: no ad is ever served here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/**
 * The ad choices mark of a native ad.
 */
public class AdChoicesView extends View {
    public AdChoicesView(Context context, NativeBannerAd nativeAd, boolean expandable) {
        super(context);
    }
}
