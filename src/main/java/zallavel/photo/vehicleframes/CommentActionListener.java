/*
 * Forwards every click on its view to the activity's shareImage, and passes nothing from the view.
 */
package zallavel.photo.vehicleframes;

import android.view.View;

class CommentActionListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentActionListener(CommentActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.shareImage();
    }
}
