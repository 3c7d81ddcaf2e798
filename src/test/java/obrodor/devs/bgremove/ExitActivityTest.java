package obrodor.devs.bgremove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import com.smarteist.autoimageslider.SliderLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;

// Under native graphics the windows show as on a phone, so the slider runs.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {
    /**
     * Two grid entries with distinct titles, so each cell can be found by its text.
     */
    private static final String APPS = "[{\"title\":\"Photo Frame\",\"packageName\":\"com.example.frame\",\"imagePath\":\"frame.png\"},"
            + "{\"title\":\"Collage\",\"packageName\":\"com.example.collage\",\"imagePath\":\"collage.png\"}]";
    /**
     * Slider entries with titles unlike those in APPS, so a slide is never taken for a grid cell.
     */
    private static final String BANNERS = "[{\"title\":\"Sticker Maker\",\"packageName\":\"com.example.sticker\",\"imagePath\":\"sticker.png\"},"
            + "{\"title\":\"Blur Editor\",\"packageName\":\"com.example.blur\",\"imagePath\":\"blur.png\"}]";
    private static final String WEB_STORE = "https://play.google.com/store/apps/details?id=";

    /**
     * Stores the given prefs, starts the app from the launcher and presses back on home.
     */
    private static ExitActivity openExit(String startData, String startBanner) {
        // commit writes before it returns, so the values are in place when the exit screen is
        // created.
        RuntimeEnvironment.getApplication().getSharedPreferences("Prefs", 0).edit()
                .putString("StartData", startData).putString("StartBanner", startBanner).commit();
        Activity home = AppRunner.launch();
        home.onBackPressed();
        // Back on home starts ExitActivity; follow builds it and returns it.
        return (ExitActivity) AppRunner.follow(home);
    }

    private static void assertOpens(String uri, Activity activity) {
        // Takes a started intent off Robolectric's record, so a later call does not see it again.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse(uri), intent.getData());
    }

    @Test
    public void theGridShowsEachPromotedAppAndATapOpensItsStorePage() {
        ExitActivity exit = openExit(APPS, BANNERS);

        GridView grid = exit.findViewById(R.id.ad_data_lay);
        assertEquals(2, grid.getAdapter().getCount());
        AppRunner.shownText(exit, "Photo Frame");
        ((View) AppRunner.shownText(exit, "Collage").getParent()).performClick();
        // Until checkActivities(true), Robolectric records any started intent without resolving
        // it, so the market link goes through.
        assertOpens("market://details?id=com.example.collage", exit);
    }

    @Test
    public void withoutStartDataOrStartBannerTheGridIsEmptyAndTheTopCardGone() {
        // With empty strings the grid has no cells, the top card is gone and the slider holds no
        // slides.
        ExitActivity exit = openExit("", "");

        assertEquals(0, ((GridView) exit.findViewById(R.id.ad_data_lay)).getAdapter().getCount());
        assertEquals(View.GONE, exit.findViewById(R.id.top1).getVisibility());
        assertEquals(0, ((SliderLayout) exit.findViewById(R.id.imageSlider)).getChildCount());
    }

    @Test
    public void eachBannerIsASlideThatMovesOnEveryFiveSeconds() {
        ExitActivity exit = openExit(APPS, BANNERS);

        assertEquals(View.VISIBLE, exit.findViewById(R.id.top1).getVisibility());
        assertEquals(2, ((SliderLayout) exit.findViewById(R.id.imageSlider)).getChildCount());
        AppRunner.shownText(exit, "Sticker Maker");
        // Five seconds of looper time moves the slider from the first banner to the second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        AppRunner.shownText(exit, "Blur Editor");
    }

    @Test
    public void slidesAndCellsOpenTheWebStoreWhenNoActivityTakesTheMarketLink() {
        ExitActivity exit = openExit(APPS, BANNERS);
        // The second slide, the Blur Editor banner.
        View slide = ((SliderLayout) exit.findViewById(R.id.imageSlider)).getChildAt(1);
        View cell = (View) AppRunner.shownText(exit, "Collage").getParent();

        slide.performClick();
        assertOpens("market://details?id=com.example.blur", exit);

        browserTakes(exit, WEB_STORE + "com.example.blur");
        browserTakes(exit, WEB_STORE + "com.example.collage");
        // From here an intent that no activity takes throws ActivityNotFoundException. Only the
        // two web URIs registered above resolve, so the market links fail and the fallbacks run.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        slide.performClick();
        assertOpens(WEB_STORE + "com.example.blur", exit);
        cell.performClick();
        assertOpens(WEB_STORE + "com.example.collage", exit);
    }

    /**
     * Registers a browser for this exact VIEW intent, so only this URI resolves once activities
     * are checked.
     */
    private static void browserTakes(Activity activity, String uri) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)), browser);
    }

    @Test
    public void rateUsOpensThisAppsStorePageOrElseItsWebPage() {
        ExitActivity exit = openExit(APPS, BANNERS);

        AppRunner.shownText(exit, "Rate Us").performClick();
        assertOpens("market://details?id=obrodor.devs.bgremove", exit);
        // Back shows the exit card, which holds a second Rate Us.
        exit.onBackPressed();
        ArrayList<View> cardRate = new ArrayList<>();
        // Searching inside exit_lay finds the card's Rate Us and not the one on the main screen.
        exit.findViewById(R.id.exit_lay).findViewsWithText(cardRate, "Rate Us", View.FIND_VIEWS_WITH_TEXT);
        cardRate.get(0).performClick();
        assertOpens("market://details?id=obrodor.devs.bgremove", exit);

        browserTakes(exit, WEB_STORE + "obrodor.devs.bgremove");
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        cardRate.get(0).performClick();
        assertOpens(WEB_STORE + "obrodor.devs.bgremove", exit);
        // The main screen's Rate Us falls back the same way as the card's.
        AppRunner.shownText(exit, "Rate Us").performClick();
        assertOpens(WEB_STORE + "obrodor.devs.bgremove", exit);
    }

    @Test
    public void backTogglesTheExitCardWhoseButtonsExitAndGoHome() {
        ExitActivity exit = openExit(APPS, BANNERS);
        View card = exit.findViewById(R.id.exit_lay);
        assertEquals(View.GONE, card.getVisibility());

        exit.onBackPressed();
        assertEquals(View.VISIBLE, card.getVisibility());
        AppRunner.shownText(exit, "Home").performClick();
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(NextActivity.class.getName(), home.getComponent().getClassName());
        // The mask keeps only the CLEAR_TOP bit, so other flags on the intent do not fail the
        // check.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        AppRunner.shownText(exit, "Exit").performClick();
        assertTrue(exit.isFinishing());

        // A second back hides the card again instead of leaving.
        exit.onBackPressed();
        assertEquals(View.GONE, card.getVisibility());
    }
}
