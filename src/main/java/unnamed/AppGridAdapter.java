/*
 * Feeds a grid with one cell per AppInfo entry. getView reuses a recycled cell or inflates
 * app_item, writes the entry's title, and sets a click listener that opens the entry's package
 * page. The list reference is kept as given and not copied, so changes to it show on the next
 * getCount and getView.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import obrodor.devs.bgremove.R;

/**
 * One cell per promoted app: a placeholder icon and its title. A tap opens the app's store page.
 */
public class AppGridAdapter extends BaseAdapter {
    private final Context context;
    private final List<AppInfo> apps;

    public AppGridAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not stay with an app if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell keeps its old listener until the next line replaces it, so each tap
        // opens the package of the entry now shown.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.app_item, parent, false);
        final AppInfo app = apps.get(position);
        ((TextView) convertView.findViewById(R.id.app_title)).setText(app.getTitle());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tries the store app first and falls back to the web store page, as the exit
                // screen's slides do.
                try {
                    // Without an app that takes the market link, startActivity throws
                    // ActivityNotFoundException and the https store page is opened instead.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + app.getPackageName())));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName())));
                }
            }
        });
        return convertView;
    }
}
