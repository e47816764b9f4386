/*
 * Closes the given dialog and then finishes the splash activity; the dialog goes first so its
 * window is gone before the activity ends.
 */
package zallavel.photo.vehicleframes;

import android.app.Dialog;
import android.view.View;

class DismissFinishListener implements View.OnClickListener {
    final SplashActivity activity;
    private final Dialog dialog;

    DismissFinishListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(final View v) {
        dialog.dismiss();
        activity.finish();
    }
}
