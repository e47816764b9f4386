/*
 * Forwards every click to the activity's saveImage with the flag set to true.
 */
package zallavel.photo.vehicleframes;

import android.view.View;

class CommentRefreshListener implements View.OnClickListener {
    final CommentActivity activity;

    CommentRefreshListener(CommentActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View v) {
        activity.saveImage(true);
    }
}
