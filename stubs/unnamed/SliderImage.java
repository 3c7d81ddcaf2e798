// Stand-in for a slide of the auto image slider library: a placeholder image, never fetched.
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import obrodor.devs.bgremove.R;

/**
 * One slide: the placeholder image with the description over its foot. A tap calls the slide's
 * listener.
 */
public class SliderImage extends FrameLayout {
    private final ImageView image;
    private final TextView description;
    // The address of the real image, kept and not fetched.
    private String imageUrl;

    public interface SliderClickListener {
        void onSliderClick(SliderImage slider);
    }

    public SliderImage(Context context) {
        super(context);
        image = new ImageView(context);
        image.setImageResource(R.drawable.slide);
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        description = new TextView(context);
        description.setTextColor(0xFFFFFFFF);
        description.setPadding(16, 8, 16, 8);
        addView(description, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setImageUrl(String url) {
        imageUrl = url;
    }

    public void setImageScaleType(ImageView.ScaleType scaleType) {
        image.setScaleType(scaleType);
    }

    public void setDescription(String text) {
        description.setText(text);
    }

    public void setOnSliderClickListener(final SliderClickListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onSliderClick(SliderImage.this);
            }
        });
    }
}
