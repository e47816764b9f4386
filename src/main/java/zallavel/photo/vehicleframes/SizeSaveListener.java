package zallavel.photo.vehicleframes;

import android.view.View;

/**
 * Applies the pending size from fontStyleIndex to the caption, then redraws it.
 */
class SizeSaveListener implements View.OnClickListener {
    final FontSizeDialogOpener opener;

    SizeSaveListener(FontSizeDialogOpener opener) {
        this.opener = opener;
    }

    public void onClick(View v) {
        // fontStyleIndex holds the seek bar value chosen in the size dialog.
        opener.activity.captionSize = opener.activity.fontStyleIndex;
        opener.activity.captionDialog.cancel();
        opener.activity.captionView.setBitmap(opener.activity.createTextBitmap(
                opener.activity.captionText, opener.activity.captionSize, opener.activity.captionColor,
                opener.activity.typeface));
    }
}
