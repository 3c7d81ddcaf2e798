package unnamed;

import android.app.Activity;

/**
 * The common base of the app's screens. Every call its subclasses make is Activity's own.
 */
public class BaseActivity extends Activity {
}
