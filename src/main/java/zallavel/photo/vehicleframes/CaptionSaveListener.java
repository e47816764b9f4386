/*
 * Applies the text typed in the caption dialog: it closes the dialog, stores the trimmed text and
 * redraws the caption bitmap with the current size, color and typeface.
 */
package zallavel.photo.vehicleframes;

import android.view.View;
import android.widget.EditText;

class CaptionSaveListener implements View.OnClickListener {
    final CaptionDialogOpener opener;
    private final EditText editText;

    CaptionSaveListener(CaptionDialogOpener opener, EditText editText) {
        this.opener = opener;
        this.editText = editText;
    }

    public void onClick(View v) {

        // The length is checked after trimming, so text made only of spaces counts as empty.
        if (editText.getText().toString().trim().length() > 0) {
            // Only non-empty text gets here; otherwise the dialog stays open and nothing changes.
            opener.activity.captionDialog.cancel();
            opener.activity.captionText = editText.getText().toString().trim();
            opener.activity.captionView.setBitmap(opener.activity.createTextBitmap(
                    opener.activity.captionText, opener.activity.captionSize, opener.activity.captionColor,
                    opener.activity.typeface));
        }
    }
}
