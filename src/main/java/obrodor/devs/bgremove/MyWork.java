/*
 * Lists the files saved in the Background Eraser folder of external storage in a two-column grid,
 * each with a thumbnail, a share button and a delete button, surrounded by ads. LoadImagesTask
 * fills imagePaths off the main thread and only then attaches GalleryAdapter, which reads that
 * list. DeleteImageTask later removes a file and its entry from the same list. A native banner is
 * tried first with an AdMob banner as fallback, and two interstitials are preloaded. Delete
 * confirmations and back presses share a counter under AdClick in SplashActivity.prefs, which must
 * already be set. On the fifth counted action, the action goes through showFacebookThenAction so
 * an interstitial can show first.
 */
package obrodor.devs.bgremove;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.BaseActivity;

public class MyWork extends BaseActivity {
    RecyclerView recyclerView;
    ProgressBar progressBar;
    File[] files;
    GalleryAdapter adapter;
    /**
     * Shared by the adapter, by the load task that appends to it and by the delete task that
     * removes from it; its order is the grid order.
     */
    ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_work);
        progressBar = findViewById(R.id.progressBar);
        recyclerView = findViewById(R.id.PhoneImageGrid);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The string argument is never read; the task only uses its callbacks.
        new LoadImagesTask().execute("");
        adView = findViewById(R.id.adView);
        nativeAdContainer = findViewById(R.id.native_banner_ad_container);
        nativeAd = new NativeBannerAd(this, getResources().getString(R.string.fb_nb2));
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                // A callback for a different ad object, or after nativeAd was cleared, is handled
                // like a failure: the native slot is hidden and an AdMob banner is loaded in its
                // place.
                if (nativeAd == null || nativeAd != ad) {
                    nativeAdContainer.setVisibility(View.GONE);
                    adView.setVisibility(View.VISIBLE);
                    adView.loadAd(new AdRequest.Builder().build());
                } else {
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.GONE);
                    inflateNativeAd(nativeAd);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Only one banner slot stays visible, so a failure swaps the native container for
                // the AdMob banner.
                nativeAdContainer.setVisibility(View.GONE);
                adView.setVisibility(View.VISIBLE);
                adView.loadAd(new AdRequest.Builder().build());
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onMediaDownloaded(Ad ad) {

            }
        });
        // The listener is attached before loading so it is in place when the result arrives.
        nativeAd.loadAd();
        // Both interstitials are preloaded here so that one may be ready when the counter reaches
        // five.
        loadAdMobInterstitial();
        loadFacebookInterstitial();
        findViewById(R.id.btnback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void inflateNativeAd(NativeBannerAd nativeAd) {
        // Clears the ad's earlier view registration before it is bound to the newly inflated
        // layout.
        nativeAd.unregisterView();
        LayoutInflater inflater = LayoutInflater.from(MyWork.this);
        // This local adView is the inflated native layout and hides the AdMob banner field of the
        // same name inside this method; each call adds another child to the container.
        LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ban, nativeAdContainer, false);
        nativeAdContainer.addView(adView);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        ((RelativeLayout) adView.findViewById(R.id.ad_choices_container)).addView(adChoicesView, 0);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        AdIconView nativeAdIconView = adView.findViewById(R.id.native_icon_view);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action, so
        // the row does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the call-to-action button are registered as clickable; the icon view
        // is passed separately for the ad's icon.
        nativeAd.registerViewForInteraction(adView, nativeAdIconView, clickableViews);
    }

    public NativeBannerAd nativeAd;
    private InterstitialAd adMobInterstitial;
    private com.facebook.ads.InterstitialAd fbInterstitial;
    private AdView adView;
    RelativeLayout nativeAdContainer;

    class LoadImagesTask extends AsyncTask {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected Object doInBackground(Object[] objArr) {
            MyWork.this.loadImagePaths();
            return true;
        }

        @Override
        protected void onPostExecute(Object obj) {
            // The adapter is created only after the list is complete, so the grid never binds a
            // half-filled list; until then adapter is null and no item, and so no delete, exists.
            adapter = new GalleryAdapter();
            recyclerView.setAdapter(adapter);
            progressBar.setVisibility(View.GONE);
        }
    }

    class GalleryAdapter extends RecyclerView.Adapter {
        private GalleryAdapter() {
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return createGalleryHolder(viewGroup, i);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            bindGalleryHolder((GalleryViewHolder) viewHolder, i);
        }

        @Override
        public int getItemCount() {
            return imagePaths.size();
        }

        public GalleryViewHolder createGalleryHolder(ViewGroup viewGroup, int i) {
            return new GalleryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.galleryitem, viewGroup, false));
        }

        public void bindGalleryHolder(GalleryViewHolder galleryViewHolder, final int i) {
            // Listeners capture the bound position i; after a delete, notifyDataSetChanged rebinds
            // the visible items so their captured positions match the shortened list.
            galleryViewHolder.shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("image/jpg");
                        // Any exception from building the file URI or starting the chooser is
                        // caught and shown as a toast.
                        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePaths.get(i))));
                        startActivity(Intent.createChooser(intent, "Share image using"));
                    } catch (Exception e) {
                        Toast.makeText(MyWork.this, "Oops,Something went Wrong, We Provide Solution in Next Update ASAP", Toast.LENGTH_LONG).show();
                    }
                }
            });
            galleryViewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(MyWork.this);
                    builder.setTitle("Warning!");
                    builder.setMessage("ARE YOU SURE WANT TO DELETE?");
                    // No is on the neutral button and Yes on the negative one; only Yes leads to
                    // deletion.
                    builder.setNeutralButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.cancel();
                        }
                    });
                    builder.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            // Every fifth counted action shows an interstitial first.
                            int clicks = SplashActivity.prefs.getInt("AdClick", 0);
                            // The counter is capped at five and reset to zero only when an
                            // interstitial is dismissed or closed. Counts one to four delete
                            // directly. If no ad is ready on the fifth, the delete runs anyway
                            // with the counter left at five, so each later confirmation tries
                            // again.
                            if (clicks < 5)
                                ++clicks;
                            SplashActivity.prefsEditor.putInt("AdClick", clicks).apply();
                            if (clicks == 5) {
                                showFacebookThenAction(1, i);
                            } else {
                                new DeleteImageTask().execute(new Object[]{Integer.valueOf(i)});
                            }
                        }
                    });
                    builder.show();
                }
            });
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at one eighth of each side, so a 4000 x 3000 file becomes 500 x 375, about
            // 1/64 of the pixels; a file that cannot be decoded yields null and an empty
            // thumbnail.
            options.inSampleSize = 8;
            Bitmap thumbnail = BitmapFactory.decodeFile(imagePaths.get(i), options);
            galleryViewHolder.thumbImage.setImageBitmap(thumbnail);
        }
    }

    class GalleryViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton;
        ImageView shareButton;
        ImageView thumbImage;

        public GalleryViewHolder(View view) {
            super(view);
            thumbImage = view.findViewById(R.id.thumbImage);
            deleteButton = view.findViewById(R.id.btnDelete);
            shareButton = view.findViewById(R.id.btnShare);
        }
    }

    /**
     * Expects the list position as an Integer in the first argument. The file is removed off the
     * main thread and the list entry on the UI thread afterwards, only when the file existed and
     * was deleted.
     */
    class DeleteImageTask extends AsyncTask {
        ProgressDialog progressDialog;
        /**
         * Set in doInBackground and read in onPostExecute, so the list entry removed is the one
         * whose file was deleted.
         */
        int position = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(MyWork.this);
            // Not cancelable, so the dialog stays until onPostExecute dismisses it, whatever the
            // result.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Deleting");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setProgress(0);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] objArr) {
            position = ((Integer) objArr[0]).intValue();
            File file = new File(imagePaths.get(position));
            if (file.exists()) {
                // The result is boxed as a Boolean, which onPostExecute casts back.
                return file.delete();
            }
            return false;
        }

        @Override
        protected void onPostExecute(Object obj) {
            if (((Boolean) obj).booleanValue()) {
                imagePaths.remove(position);
                adapter.notifyDataSetChanged();
            }
            progressDialog.dismiss();
        }
    }

    // action 1 deletes the image at position, action 3 returns to the home screen.
    public void showFacebookThenAction(final int action, final int position) {
        // If isAdLoaded() returns false the AdMob path is used. Otherwise the action waits for
        // the listener: onInterstitialDismissed runs it, and onError hands it to the AdMob path.
        if (fbInterstitial.isAdLoaded()) {
            fbInterstitial.show();
            fbInterstitial.setAdListener(new InterstitialAdListener() {
                @Override
                public void onAdLoaded(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    showAdMobThenAction(action, position);
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // A fresh interstitial object is loaded for next time, and resetting the
                    // counter to zero restarts the count to five.
                    loadFacebookInterstitial();
                    SplashActivity.prefsEditor.putInt("AdClick", 0).apply();
                    if (action == 1) {
                        new DeleteImageTask().execute(new Object[]{Integer.valueOf(position)});
                    } else if (action == 2) {

                    } else if (action == 3) {
                        startActivity(new Intent(MyWork.this, NextActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }
            });
        } else {
            showAdMobThenAction(action, position);
        }
    }


    /**
     * Last step of the chain: shows the AdMob interstitial if one has loaded and runs the action
     * when it closes; otherwise runs the action at once without resetting the counter.
     */
    private void showAdMobThenAction(final int action, final int position) {
        if (adMobInterstitial.isLoaded()) {
            adMobInterstitial.show();
            adMobInterstitial.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    SplashActivity.prefsEditor.putInt("AdClick", 0).apply();
                    // Reloads the same AdMob object for next time, whereas the Facebook path
                    // builds a new one.
                    adMobInterstitial.loadAd(new AdRequest.Builder().build());
                    if (action == 1) {
                        new DeleteImageTask().execute(new Object[]{Integer.valueOf(position)});
                    } else if (action == 2) {

                    } else if (action == 3) {
                        startActivity(new Intent(MyWork.this, NextActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }
            });
        } else {
            if (action == 1) {
                new DeleteImageTask().execute(new Object[]{Integer.valueOf(position)});
            } else if (action == 2) {

            } else if (action == 3) {
                startActivity(new Intent(MyWork.this, NextActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            }
        }
    }

    public void loadFacebookInterstitial() {
        // Replaces the field with a new object on each call, so isAdLoaded checks in
        // showFacebookThenAction see only the latest load.
        fbInterstitial = new com.facebook.ads.InterstitialAd(this, getString(R.string.fb_int2));
        fbInterstitial.loadAd();
    }


    public void loadAdMobInterstitial() {
        adMobInterstitial = new InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.google_int2));
        AdRequest adMobRequest = new AdRequest.Builder().build();
        adMobInterstitial.loadAd(adMobRequest);
    }

    /**
     * Only direct entries of the folder are taken, of any file type. A missing or unreadable folder
     * leaves the list empty.
     */
    public void loadImagePaths() {
        File folder = new File(Environment.getExternalStorageDirectory(), "Background Eraser");
        if (folder.isDirectory()) {
            // listFiles gives no fixed order, so the order of the grid can differ between loads.
            files = folder.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                imagePaths.add(files[i].getAbsolutePath());
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never calls super. It counts toward the same five-step counter as deletion and then
        // opens NextActivity with CLEAR_TOP, either directly or after an interstitial through
        // action 3; the position 0 passed is not used by that action.
        int clicks = SplashActivity.prefs.getInt("AdClick", 0);
        if (clicks < 5)
            ++clicks;
        SplashActivity.prefsEditor.putInt("AdClick", clicks).apply();
        if (clicks == 5)
            showFacebookThenAction(3, 0);
        else
            startActivity(new Intent(this, NextActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Teardown pauses the AdMob banner and destroys the Facebook interstitial; the null checks
        // cover a screen whose onCreate did not reach those assignments.
        if (adView != null)
            adView.pause();
        if (fbInterstitial != null)
            fbInterstitial.destroy();
        super.onDestroy();
    }
}
