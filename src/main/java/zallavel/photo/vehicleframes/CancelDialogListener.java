package zallavel.photo.vehicleframes;

import android.view.View;

/**
 * Closes the landing's caption dialog without going on.
 */
class CancelDialogListener implements View.OnClickListener {
    final SecondCaptionDialogOpener opener;

    CancelDialogListener(SecondCaptionDialogOpener opener) {
        this.opener = opener;
    }

    public void onClick(View v) {
        // cancel rather than dismiss, so a cancel listener on the dialog also runs.
        opener.landing.dialog.cancel();
    }
}
