/*
 * Fills the frame picker's grid with one image for each drawable resource id in the given array,
 * and reuses recycled cells through a FrameViewHolder kept in each view's tag.
 */
package zallavel.photo.vehicleframes;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class FrameGridAdapter extends BaseAdapter {

    private LayoutInflater inflater = null;
    final PickFrame picker;
    private int[] images;

    public FrameGridAdapter(PickFrame picker, Activity activity, int[] imageIds) {
        super();

        this.picker = picker;
        inflater = (LayoutInflater) picker.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        images = imageIds;
    }

    public int getCount() {
        // The count follows the array, so position n shows images[n]; an empty array gives an
        // empty grid.
        return images.length;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        FrameViewHolder holder;

        // Inflation and lookup happen only for new cells; recycled cells just get a new image
        // resource below.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.pick_items, null);

            holder = new FrameViewHolder(this);
            holder.image = convertView.findViewById(R.id.griditemimageicon);

            convertView.setTag(holder);

        } else {
            holder = (FrameViewHolder) convertView.getTag();
        }

        holder.image.setImageResource(images[position]);

        return convertView;
    }
}
