/*
 * Opens PickFrame for a result under request code 3, after clearing backFrame's background and
 * turning on its drawing cache. PickFrame answers with the frame id in "Frame_Selected".
 */
package zallavel.photo.vehicleframes;

import android.content.Intent;
import android.view.View;

class PickFrameListener implements View.OnClickListener {
    final SecondLanding landing;

    PickFrameListener(SecondLanding landing) {
        this.landing = landing;
    }

    public void onClick(final View v) {
        landing.backFrame.refreshDrawableState();
        landing.backFrame.setBackgroundDrawable(null);
        landing.backFrame.setDrawingCacheEnabled(true);
        landing.startActivityForResult(new Intent(landing, PickFrame.class), 3);
    }
}
