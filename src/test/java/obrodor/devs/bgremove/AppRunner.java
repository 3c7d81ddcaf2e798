package obrodor.devs.bgremove;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app the way a phone does and follows the activities that it starts.
 */
final class AppRunner {
    /**
     * Sends the manifest's MAIN/LAUNCHER intent and returns the activity that shows in the end.
     */
    static Activity launch() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return follow(start(main.setClassName(info.activityInfo.packageName, info.activityInfo.name)));
    }

    /**
     * Starts each activity that the given one starts in turn, and returns the last.
     */
    static Activity follow(Activity activity) {
        Intent next;
        while ((next = shadowOf(activity).getNextStartedActivity()) != null)
            activity = start(next);
        return activity;
    }

    static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every view of the activity's window that is shown, parents before their children.
     */
    static List<View> shownViews(Activity activity) {
        return shownViews(activity.getWindow().getDecorView());
    }

    /**
     * The view and each view under it that is shown, parents before their children.
     */
    static List<View> shownViews(View root) {
        List<View> views = new ArrayList<>();
        addShown(root, views);
        return views;
    }

    private static void addShown(View view, List<View> views) {
        if (!view.isShown())
            return;
        views.add(view);
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                addShown(((ViewGroup) view).getChildAt(i), views);
    }

    static View shownText(Activity activity, String text) {
        for (View view : shownViews(activity))
            if (view instanceof TextView && text.contentEquals(((TextView) view).getText()))
                return view;
        throw new AssertionError("no view shows " + text);
    }
}
