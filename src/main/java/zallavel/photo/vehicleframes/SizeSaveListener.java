package zallavel.photo.vehicleframes;

import android.view.View;

/**
 * Applies pendingSize, the size chosen on the seek bar, to the caption, then redraws it.
 */
class SizeSaveListener implements View.OnClickListener {
    final FontSizeDialogOpener opener;

    SizeSaveListener(FontSizeDialogOpener opener) {
        this.opener = opener;
    }

    public void onClick(View v) {
        // pendingSize holds the seek bar value chosen in the size dialog.
        opener.activity.captionSize = opener.activity.pendingSize;
        opener.activity.sizeDialog.cancel();
        opener.activity.captionView.setBitmap(opener.activity.createTextBitmap(
                opener.activity.captionText, opener.activity.captionSize, opener.activity.captionColor,
                opener.activity.typeface));
    }
}
