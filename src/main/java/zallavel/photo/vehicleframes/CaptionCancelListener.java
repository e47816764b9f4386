/*
 * Closes the caption dialog that CaptionDialogOpener last stored in the activity, leaving the
 * caption text, size and color unchanged.
 */
package zallavel.photo.vehicleframes;

import android.view.View;

class CaptionCancelListener implements View.OnClickListener {
    final CaptionDialogOpener opener;

    CaptionCancelListener(CaptionDialogOpener opener) {
        this.opener = opener;
    }

    public void onClick(View v) {

        opener.activity.captionDialog.cancel();
    }
}
