/*
 * Opens an empty caption dialog for SecondLanding and keeps it in landing.dialog. Save goes to
 * SecondCaptionSaveListener with the text field, and cancel goes to CancelDialogListener.
 */
package zallavel.photo.vehicleframes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class SecondCaptionDialogOpener implements View.OnClickListener {
    final SecondLanding landing;

    SecondCaptionDialogOpener(SecondLanding landing) {
        this.landing = landing;
    }

    public void onClick(View v) {
        // A new dialog is built on each click and replaces landing.dialog, which the save listener
        // later cancels.
        landing.dialog = new Dialog(landing);
        landing.dialog.setTitle("Enter Text");
        landing.dialog.setContentView(R.layout.add_caption);

        EditText editText = landing.dialog.findViewById(R.id.audiofile);
        Button save = landing.dialog.findViewById(R.id.btnDialogSave);
        Button cancel = landing.dialog.findViewById(R.id.btnDialogCancel);

        save.setOnClickListener(new SecondCaptionSaveListener(this, editText));
        cancel.setOnClickListener(new CancelDialogListener(this));
        landing.dialog.show();
    }
}
