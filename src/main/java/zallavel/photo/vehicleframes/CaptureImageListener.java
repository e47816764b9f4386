/*
 * Starts a camera capture: it makes an image file, wraps it as a file URI for createCaptureIntent
 * and launches that intent for a result under request code 1.
 */
package zallavel.photo.vehicleframes;

import android.net.Uri;
import android.view.View;

class CaptureImageListener implements View.OnClickListener {
    final StartActivity activity;

    CaptureImageListener(StartActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.startActivityForResult(
                activity.createCaptureIntent(Uri.fromFile(activity.createImageFile(activity.getApplicationContext()))),
                1);
    }
}
