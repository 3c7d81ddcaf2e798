package obrodor.devs.bgremove;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import unnamed.BaseActivity;

/**
 * The home screen. Its button opens MyWork; back opens the exit screen instead of leaving.
 */
public class NextActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_next);
    }

    public void myWorkClick(View v) {
        startActivity(new Intent(this, MyWork.class));
    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, ExitActivity.class));
    }
}
