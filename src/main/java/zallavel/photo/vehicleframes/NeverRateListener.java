/*
 * Records that the user declined to rate: it closes the dialog, stores "rating" as "Never" in the
 * preferences file named by SplashActivity.packageName and finishes the splash activity.
 */
package zallavel.photo.vehicleframes;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

class NeverRateListener implements View.OnClickListener {
    final SplashActivity activity;
    private final Dialog dialog;

    NeverRateListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(final View v) {
        dialog.dismiss();

        SharedPreferences.Editor editor = activity.getSharedPreferences(SplashActivity.packageName, Context.MODE_WORLD_READABLE).edit();
        editor.putString("rating", "Never");
        // commit writes synchronously before finish, so the choice is saved by the time the
        // activity ends.
        editor.commit();
        activity.finish();
    }
}
