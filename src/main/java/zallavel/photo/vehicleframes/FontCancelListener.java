/*
 * Closes the font dialog. A font picked in its list stays stored in the activity, because picking
 * sets it at once.
 */
package zallavel.photo.vehicleframes;

import android.view.View;

class FontCancelListener implements View.OnClickListener {
    final FontDialogOpener opener;

    FontCancelListener(FontDialogOpener opener) {
        this.opener = opener;
    }

    public void onClick(View v) {
        opener.activity.styleDialog.cancel();
    }
}
