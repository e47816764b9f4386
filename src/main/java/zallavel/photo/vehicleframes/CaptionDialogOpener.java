/*
 * Opens a text dialog prefilled with the activity's current caption. Save goes to
 * CaptionSaveListener and cancel to CaptionCancelListener, and both reach the dialog through
 * activity.captionDialog.
 */
package zallavel.photo.vehicleframes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class CaptionDialogOpener implements View.OnClickListener {
    final CommentActivity activity;

    CaptionDialogOpener(CommentActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // A new dialog is built on every click and replaces the stored one, so the listeners
        // always act on the dialog now shown.
        activity.captionDialog = new Dialog(activity);
        activity.captionDialog.setTitle("Enter Text");
        activity.captionDialog.setContentView(R.layout.add_caption);

        EditText editText = activity.captionDialog.findViewById(R.id.audiofile);
        editText.setText("" + activity.captionText);
        Button save = activity.captionDialog.findViewById(R.id.btnDialogSave);
        Button cancel = activity.captionDialog.findViewById(R.id.btnDialogCancel);
        save.setOnClickListener(new CaptionSaveListener(this, editText));

        cancel.setOnClickListener(new CaptionCancelListener(this));
        activity.captionDialog.show();
    }
}
