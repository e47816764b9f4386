/*
 * Closes the size dialog without touching captionSize, so a moved seek bar changes only
 * pendingSize.
 */
package zallavel.photo.vehicleframes;

import android.view.View;

class SizeCancelListener implements View.OnClickListener {
    final FontSizeDialogOpener opener;

    SizeCancelListener(FontSizeDialogOpener opener) {
        this.opener = opener;
    }

    public void onClick(View v) {
        opener.activity.sizeDialog.cancel();
    }
}
