/*
 * Ends the frame picker when a cell is tapped and returns RESULT_OK with the chosen frame's
 * resource id under "Frame_Selected".
 */
package zallavel.photo.vehicleframes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class FrameSelectListener implements AdapterView.OnItemClickListener {
    final PickFrame picker;

    FrameSelectListener(PickFrame picker) {
        this.picker = picker;
    }

    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Intent intent = new Intent();
        // pos indexes picker.frameImages, so that array must list the frames in the grid's order.
        intent.putExtra("Frame_Selected", picker.frameImages[pos]);
        picker.setResult(Activity.RESULT_OK, intent);
        picker.finish();
    }
}
