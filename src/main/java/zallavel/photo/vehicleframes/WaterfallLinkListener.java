/*
 * Opens an app store page through a market URI when StartActivity reports a network connection,
 * and otherwise shows a short "Network not available." toast.
 */
package zallavel.photo.vehicleframes;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class WaterfallLinkListener implements View.OnClickListener {
    final StartActivity activity;

    WaterfallLinkListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The network is checked on every click rather than once, so the result follows the
        // current connection.
        if (activity.isNetworkConnected()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.livewall.real.waterfall")));
        } else Toast.makeText(activity.getApplicationContext(),
                "Network not available.", Toast.LENGTH_SHORT).show();
    }
}
