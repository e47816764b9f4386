/*
 * Opens a full-screen dialog that lists the fonts. Picking a row sets the activity's font at once
 * through FontItemClickListener, save redraws the caption with it, and cancel only closes the
 * dialog.
 */
package zallavel.photo.vehicleframes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

class FontDialogOpener implements View.OnClickListener {
    final CommentActivity activity;

    FontDialogOpener(CommentActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // Each click builds a fresh dialog and adapter and stores the dialog in
        // activity.styleDialog, where the save and cancel listeners find it.
        activity.styleDialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        activity.styleDialog.setTitle("");
        activity.styleDialog.setContentView(R.layout.fontlayout);

        ListView list = activity.styleDialog.findViewById(R.id.listtypeface);
        Button save = activity.styleDialog.findViewById(R.id.btnDialogSave);
        Button cancel = activity.styleDialog.findViewById(R.id.btnDialogCancel);
        FontTypeAdapter adapter = new FontTypeAdapter(activity, activity);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new FontItemClickListener(this, adapter));
        save.setOnClickListener(new FontSaveListener(this));
        cancel.setOnClickListener(new FontCancelListener(this));
        activity.styleDialog.show();
    }
}
