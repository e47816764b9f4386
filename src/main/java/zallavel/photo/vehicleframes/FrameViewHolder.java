package zallavel.photo.vehicleframes;

import android.widget.ImageView;

/**
 * Caches a grid cell's ImageView so recycled cells skip findViewById.
 */
public class FrameViewHolder {
    public ImageView image;

    final FrameGridAdapter adapter;

    public FrameViewHolder(FrameGridAdapter adapter) {

        this.adapter = adapter;
    }
}
