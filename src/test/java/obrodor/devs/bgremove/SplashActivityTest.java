/*
 * Launching the app is expected to end on NextActivity with SplashActivity's static prefs handles
 * filled in, even after they are cleared first. A write through the editor is then read back
 * through the home activity's own Prefs file.
 */
package obrodor.devs.bgremove;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherOpensHomeWithThePrefsHandlesFilled() {
        SplashActivity.prefs = null;
        SplashActivity.prefsEditor = null;
        Activity home = AppRunner.launch();

        assertEquals(NextActivity.class, home.getClass());
        SplashActivity.prefsEditor.putInt("AdClick", 3).commit();
        assertEquals(3, home.getSharedPreferences("Prefs", 0).getInt("AdClick", 0));
    }
}
