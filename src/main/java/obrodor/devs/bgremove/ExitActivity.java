/*
 * Builds a closing screen from two JSON lists of app entries kept in shared preferences. StartData
 * fills a grid, and StartBanner fills an auto-scrolling image slider whose slides open store
 * listings. Back toggles an exit card instead of leaving. The btn_start button of the
 * start_activity layout is relabeled to open this app's own store page. When StartBanner is empty,
 * the banner area top1 is hidden and the slider gets no slides.
 */
package obrodor.devs.bgremove;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.smarteist.autoimageslider.SliderLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppGridAdapter;
import unnamed.AppInfo;
import unnamed.BaseActivity;
import unnamed.SliderImage;

public class ExitActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requesting the no-title feature has to come before setContentView, which would otherwise
        // make the request throw.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.start_activity);
        // Fills the shared static preferences when they are null, so this screen can read them
        // even if SplashActivity.prefs was never set in this process.
        if (SplashActivity.prefs == null) {
            SplashActivity.prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
            SplashActivity.prefsEditor = SplashActivity.prefs.edit();
        }
        Gson parser = new Gson();

        // An absent or empty value leaves apps as the empty list from its declaration, so the grid
        // shows nothing.
        if (!SplashActivity.prefs.getString("StartData", "").equalsIgnoreCase("")) {
            apps = parser.fromJson(SplashActivity.prefs.getString("StartData", ""), new TypeToken<ArrayList<AppInfo>>() {
            }.getType());
        }

        if (!SplashActivity.prefs.getString("StartBanner", "").equalsIgnoreCase("")) {
            bannerApps = parser.fromJson(SplashActivity.prefs.getString("StartBanner", ""), new TypeToken<ArrayList<AppInfo>>() {
            }.getType());
        } else
            findViewById(R.id.top1).setVisibility(View.GONE);


        exitCard = findViewById(R.id.exit_lay);
        exitCard.setVisibility(View.GONE);
        slider = findViewById(R.id.imageSlider);
        slider.setIndicatorAnimation(SliderLayout.a.FILL);
        slider.setScrollTimeInSec(5);
        // setupSlider has to run after slider is looked up and after bannerApps is parsed, since
        // it reads both.
        setupSlider();

        adGrid = findViewById(R.id.ad_data_lay);
        adGrid.setAdapter(new AppGridAdapter(ExitActivity.this, apps));

        rateButton = findViewById(R.id.btn_start);
        rateButton.setText("Rate Us");
        Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom);
        rateButton.setAnimation(myAnim);
        rateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateClick(v);
            }
        });
    }

    // Back toggles the exit card instead of leaving.
    @Override
    public void onBackPressed() {
        exitCard.setVisibility(exitCard.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    private void setupSlider() {
        for (int i = 0; i < bannerApps.size(); ++i) {
            // Copied to a final local so each slide's click listener opens the listing of its own
            // entry.
            final int index = i;
            SliderImage sliderView = new SliderImage(this);
            // The slide image address is a fixed host prefix joined to the entry's image path, and
            // the entry's title becomes the slide caption.
            sliderView.setImageUrl("https://image.winudf.com/v2/" + bannerApps.get(index).getImagePath());
            sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            sliderView.setDescription(bannerApps.get(index).getTitle());
            sliderView.setOnSliderClickListener(new SliderImage.SliderClickListener() {
                @Override
                public void onSliderClick(SliderImage sliderAdView) {
                    try {
                        // Opens the entry's package in a store app through the market scheme,
                        // falling back to the web listing when no activity handles that scheme.
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("market://details?id="
                                        + bannerApps.get(index).getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        startActivity(new Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + bannerApps.get(index).getPackageName())));
                    }

                }
            });
            slider.a(sliderView);
        }
    }


    SliderLayout slider;
    TextView rateButton;
    CardView exitCard;
    GridView adGrid;
    List<AppInfo> apps = new ArrayList<>(), bannerApps = new ArrayList<>();

    public void exitClick(View v) {
        // Finishes this activity and every activity below it in the task that shares its affinity.
        finishAffinity();
    }

    public void homeClick(View v) {
        // If NextActivity is already in the task, CLEAR_TOP finishes every activity above it
        // instead of stacking another copy on top.
        startActivity(new Intent(ExitActivity.this, NextActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    public void rateClick(View v) {
        // Falls back to the web store page when no activity handles the market scheme.
        try {
            // Uses this app's own package name, so the store shows this app's listing.
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + getPackageName())));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }
}
