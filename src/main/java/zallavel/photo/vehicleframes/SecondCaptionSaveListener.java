/*
 * Moves on to the caption screen: with non-empty text it snapshots mainFrame as a bitmap, starts
 * CommentActivity with the trimmed text as "CaptionText" and closes this screen.
 */
package zallavel.photo.vehicleframes;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

class SecondCaptionSaveListener implements View.OnClickListener {
    final SecondCaptionDialogOpener opener;
    private final EditText editText;

    SecondCaptionSaveListener(SecondCaptionDialogOpener opener, EditText editText) {
        this.opener = opener;
        this.editText = editText;
    }

    public void onClick(View v) {

        // Empty input does nothing. The length is checked after trimming.
        if (editText.getText().toString().trim().length() > 0) {
            // The snapshot goes into a static field, so it stays reachable after this activity
            // finishes.
            SecondLanding.sourceBitmap = opener.landing.getViewBitmap(opener.landing.mainFrame);

            Intent intent = new Intent(opener.landing, CommentActivity.class);
            intent.putExtra("CaptionText", editText.getText().toString().trim());
            opener.landing.startActivity(intent);
            // The dialog is cancelled before finish so that its window is not left attached to an
            // ending activity.
            opener.landing.dialog.cancel();
            opener.landing.finish();
        }
    }
}
