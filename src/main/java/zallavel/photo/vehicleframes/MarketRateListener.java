/*
 * Handles the rate choice of the splash dialog: it tries to open the app's store page, then
 * dismisses the dialog and finishes the splash activity.
 */
package zallavel.photo.vehicleframes;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

class MarketRateListener implements View.OnClickListener {
    final SplashActivity activity;
    private final Dialog dialog;

    MarketRateListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(final View v) {
        try {
            // Only ActivityNotFoundException is caught, which is the error raised when no app
            // handles the market URI.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.example.photo.vehicleframes")));
        } catch (ActivityNotFoundException e) {
            // With no store app the page can't open; the prompt still closes.
        }
        dialog.dismiss();
        activity.finish();
    }
}
