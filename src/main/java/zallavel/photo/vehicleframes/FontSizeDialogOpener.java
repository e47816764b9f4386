/*
 * Opens the size dialog. Its seek bar starts at the current caption size, its moves go to
 * pendingSize through SizeSeekBarListener, and only save copies that value into captionSize;
 * cancel closes without applying it.
 */
package zallavel.photo.vehicleframes;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;

class FontSizeDialogOpener implements View.OnClickListener {
    final CommentActivity activity;

    FontSizeDialogOpener(CommentActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        activity.sizeDialog = new Dialog(activity);
        activity.sizeDialog.setTitle("");
        activity.sizeDialog.setContentView(R.layout.size);

        activity.seekBar = activity.sizeDialog.findViewById(R.id.volume_bar);
        Button save = activity.sizeDialog.findViewById(R.id.btnDialogSave);
        Button cancel = activity.sizeDialog.findViewById(R.id.btnDialogCancel);
        // The listener goes on first, so the size shown at opening reaches pendingSize too.
        activity.seekBar.setOnSeekBarChangeListener(new SizeSeekBarListener(this));
        // setProgress takes an int, and values outside the bar's range are clamped to it.
        activity.seekBar.setProgress((int) activity.captionSize);
        save.setOnClickListener(new SizeSaveListener(this));
        cancel.setOnClickListener(new SizeCancelListener(this));
        activity.sizeDialog.show();
    }
}
