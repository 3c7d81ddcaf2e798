/*
 * Robolectric tests of the My Work screen, opened from home's My Work button. PNGs are written
 * into Background Eraser under external storage. The screen's background tasks are held in a list,
 * so the loading state can be checked before runBackground runs them. The tests cover a two-column
 * grid with one cell per file and eighth-size thumbnails, an empty grid for a missing folder,
 * sharing through a chooser, and deleting behind a confirm dialog. They also cover back going home
 * with CLEAR_TOP while counting AdClick, the banner shown after a native ad error, and AdClick
 * stopping at five.
 */
package obrodor.devs.bgremove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

// Native graphics decode real image files, and fail on others.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    /**
     * Tasks handed to the AsyncTask executor, run in arrival order by runBackground.
     */
    private final List<Runnable> background = new ArrayList<>();
    private File folder;

    @Before
    public void setUp() {
        // Background work waits here until runBackground, so the screen can be seen meanwhile.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
        folder = new File(Environment.getExternalStorageDirectory(), "Background Eraser");
    }

    private void saveImages(int count) throws IOException {
        folder.mkdirs();
        for (int i = 0; i < count; i++)
            try (FileOutputStream out = new FileOutputStream(new File(folder, "image" + i + ".png"))) {
                // 80x48 pixels, so an eighth is 10x6, the thumbnail size the listing test expects.
                Bitmap.createBitmap(80, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
    }

    private void runBackground() {
        // Idling first lets queued main-thread work submit its tasks. Idling after each task
        // delivers its result and any task it submits; the loop ends when none are left.
        shadowOf(Looper.getMainLooper()).idle();
        while (!background.isEmpty()) {
            background.remove(0).run();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Starts the app from the launcher and taps home's "My Work".
     */
    private static MyWork startMyWork() {
        Activity home = AppRunner.launch();
        AppRunner.shownText(home, "My Work").performClick();
        return (MyWork) AppRunner.follow(home);
    }

    private MyWork openMyWork() {
        MyWork myWork = startMyWork();
        runBackground();
        return myWork;
    }

    private static List<View> cells(MyWork myWork) {
        // An exact 480x2000 measure and layout makes the RecyclerView bind its children, so the
        // cells exist to be counted.
        myWork.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        myWork.recyclerView.layout(0, 0, 480, 2000);
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < myWork.recyclerView.getChildCount(); i++)
            cells.add(myWork.recyclerView.getChildAt(i));
        return cells;
    }

    private static AlertDialog tapDelete(View cell) {
        cell.findViewById(R.id.btnDelete).performClick();
        // The dialog that the delete tap just showed.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    @Test
    public void listsEveryFileOfTheFolderWithItsThumbnailAtAnEighth() throws IOException {
        saveImages(2);
        // A non-image file still gets a cell, but its thumbnail bitmap is null: three cells, one
        // of them empty.
        new FileOutputStream(new File(folder, "notes.txt")).close();
        MyWork myWork = startMyWork();
        // Before the background tasks run, the progress bar shows and no adapter is set yet.
        assertEquals(View.VISIBLE, myWork.progressBar.getVisibility());
        assertNull(myWork.recyclerView.getAdapter());

        runBackground();

        assertEquals(View.GONE, myWork.progressBar.getVisibility());
        assertEquals(2, ((GridLayoutManager) myWork.recyclerView.getLayoutManager()).getSpanCount());
        List<View> cells = cells(myWork);
        assertEquals(3, cells.size());
        int empty = 0;
        for (View cell : cells) {
            Bitmap thumb = ((BitmapDrawable) ((ImageView) cell.findViewById(R.id.thumbImage)).getDrawable()).getBitmap();
            if (thumb == null)
                empty++;
            else
                assertEquals(10 + "x" + 6, thumb.getWidth() + "x" + thumb.getHeight());
        }
        assertEquals(1, empty);
    }

    @Test
    public void aMissingFolderGivesAnEmptyGrid() {
        MyWork myWork = openMyWork();

        assertEquals(0, myWork.recyclerView.getAdapter().getItemCount());
        assertEquals(View.GONE, myWork.progressBar.getVisibility());
    }

    @Test
    public void shareSendsThatCellsFile() throws IOException {
        saveImages(3);
        MyWork myWork = openMyWork();

        cells(myWork).get(1).findViewById(R.id.btnShare).performClick();

        Intent chooser = shadowOf(myWork).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpg", send.getType());
        assertEquals(Uri.fromFile(new File(myWork.imagePaths.get(1))), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteAsksThenYesRemovesTheFileAndItsCellAndNoKeepsBoth() throws IOException {
        saveImages(3);
        MyWork myWork = openMyWork();
        File first = new File(myWork.imagePaths.get(0));

        AlertDialog dialog = tapDelete(cells(myWork).get(0));
        assertEquals("ARE YOU SURE WANT TO DELETE?", shadowOf(dialog).getMessage().toString());
        // The neutral button is the "no" answer: the file and its cell stay.
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        runBackground();
        assertEquals(3, cells(myWork).size());
        assertTrue(first.exists());

        // The negative button is the "yes" answer that deletes.
        tapDelete(cells(myWork).get(0)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runBackground();

        assertEquals(2, cells(myWork).size());
        assertFalse(first.exists());
        assertEquals(2, folder.listFiles().length);
        // The deleted path is also taken out of imagePaths, not just off the disk.
        assertFalse(myWork.imagePaths.contains(first.getAbsolutePath()));
    }

    @Test
    public void backButtonAndSystemBackReturnHome() {
        MyWork myWork = openMyWork();

        myWork.findViewById(R.id.btnback).performClick();
        assertHome(shadowOf(myWork).getNextStartedActivity());
        myWork.onBackPressed();
        assertHome(shadowOf(myWork).getNextStartedActivity());
        // Each of the two ways back counts one ad click, 0 to 2.
        assertEquals(2, SplashActivity.prefs.getInt("AdClick", 0));
    }

    private static void assertHome(Intent intent) {
        assertEquals(NextActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void theNativeBannersLoadErrorShowsTheAdMobBanner() {
        MyWork myWork = openMyWork();

        assertEquals(View.GONE, myWork.nativeAdContainer.getVisibility());
        assertEquals(View.VISIBLE, myWork.findViewById(R.id.adView).getVisibility());
        // No shown view inside adView may carry text.
        for (View view : AppRunner.shownViews(myWork.findViewById(R.id.adView)))
            assertFalse(view instanceof TextView && ((TextView) view).getText().length() > 0);
    }

    @Test
    public void theFifthCountedActionStillRunsWithNoAdAndTheCountStaysAtFive() throws IOException {
        saveImages(1);
        MyWork myWork = openMyWork();
        // Set after opening, so loading does not change it; 4 makes the delete the fifth counted
        // action.
        SplashActivity.prefsEditor.putInt("AdClick", 4).commit();

        tapDelete(cells(myWork).get(0)).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        runBackground();
        assertEquals(0, folder.listFiles().length);
        // The fifth action still deletes its file, and the count reaches 5.
        assertEquals(5, SplashActivity.prefs.getInt("AdClick", 0));

        myWork.onBackPressed();
        assertHome(shadowOf(myWork).getNextStartedActivity());
        // A sixth counted action leaves AdClick at 5.
        assertEquals(5, SplashActivity.prefs.getInt("AdClick", 0));
    }
}
