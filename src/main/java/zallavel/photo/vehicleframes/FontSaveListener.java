/*
 * Redraws the caption with the current text, size and color and the typeface already set by the
 * font list, then closes the font dialog.
 */
package zallavel.photo.vehicleframes;

import android.view.View;

class FontSaveListener implements View.OnClickListener {
    final FontDialogOpener opener;

    FontSaveListener(FontDialogOpener opener) {
        this.opener = opener;
    }

    public void onClick(View v) {

        opener.activity.captionView.setBitmap(opener.activity.createTextBitmap(opener.activity.captionText,
                opener.activity.captionSize, opener.activity.captionColor,
                opener.activity.typeface));
        opener.activity.styleDialog.cancel();
    }
}
