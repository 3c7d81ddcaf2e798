package obrodor.devs.bgremove;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here, and prints the screen that shows: run alone
 * with mvn -q test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        Activity activity = AppRunner.launch();
        System.out.println(activity.getClass().getName());
        for (View view : AppRunner.shownViews(activity))
            if (view instanceof TextView)
                System.out.println("  " + ((TextView) view).getText());
    }
}
