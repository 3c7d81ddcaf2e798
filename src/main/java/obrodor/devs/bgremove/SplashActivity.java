package obrodor.devs.bgremove;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import unnamed.BaseActivity;

/**
 * The launcher. Fills the shared preference handles that the other screens read, then opens the
 * home screen and leaves the back stack.
 */
public class SplashActivity extends BaseActivity {
    public static SharedPreferences prefs;
    public static SharedPreferences.Editor prefsEditor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = getSharedPreferences("Prefs", MODE_PRIVATE);
        prefsEditor = prefs.edit();
        startActivity(new Intent(this, NextActivity.class));
        finish();
    }
}
