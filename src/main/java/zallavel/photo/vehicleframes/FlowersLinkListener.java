/*
 * Opens an app store page through a market URI when StartActivity reports a network connection,
 * and otherwise shows a short "Network not available." toast.
 */
package zallavel.photo.vehicleframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class FlowersLinkListener implements View.OnClickListener {
    final StartActivity activity;

    FlowersLinkListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The check runs on each click, so a connection that comes back later makes the link work
        // again.
        if (activity.isNetworkConnected()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.livewallpaper.flowers")));
        } else Toast.makeText(activity.getApplicationContext(),
                "Network not available.", Toast.LENGTH_SHORT).show();
    }
}
