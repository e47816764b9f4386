/*
 * Opens the AmbilWarna colour picker at the caption's current colour, handing this listener to
 * ColorChangedListener so the picked colour can reach the activity.
 */
package zallavel.photo.vehicleframes;

import android.view.View;

import yuku.ambilwarna.AmbilWarnaDialog;

/**
 * Opens the colour picker on the caption's colour.
 */
class CaptionColorListener implements View.OnClickListener {
    final CommentActivity activity;

    CaptionColorListener(CommentActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        new AmbilWarnaDialog(activity, activity.captionColor, new ColorChangedListener(this)).show();
    }
}
