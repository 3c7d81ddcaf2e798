// Stand-in for the auto image slider library: shows its slides one at a time and moves on by itself.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import unnamed.SliderImage;

public class SliderLayout extends ViewFlipper {
    /**
     * Indicator animations; this stand-in draws no indicator.
     */
    public enum a {
        FILL
    }

    public SliderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorAnimation(a animation) {
    }

    // Moves to the next slide every given number of seconds while the slider shows.
    public void setScrollTimeInSec(int seconds) {
        setFlipInterval(seconds * 1000);
        startFlipping();
    }

    // Adds a slide after the others.
    public void a(SliderImage slide) {
        addView(slide);
    }
}
