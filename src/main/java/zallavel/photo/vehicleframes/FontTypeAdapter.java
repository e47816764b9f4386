/*
 * Binds rows of the font list and reuses recycled views through a FontViewHolder kept in each
 * view's tag. Every bind rereads the owner's fontIndex, so notifyDataSetChanged after a pick moves
 * the highlight.
 */
package zallavel.photo.vehicleframes;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * Lists the ten fonts that FontLoader provides, highlighting the one at the owner's fontIndex.
 */
class FontTypeAdapter extends BaseAdapter {
    final CommentActivity owner;
    LayoutInflater inflater = null;
    private Activity context;

    public FontTypeAdapter(CommentActivity owner, Activity activity) {
        super();

        this.owner = owner;
        this.context = activity;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public int getCount() {
        // Fixed at ten to match FontLoader's array; a larger count would ask getTypeface for a
        // slot that does not exist.
        return 10;
    }

    public Object getItem(int position) {
        // The position itself serves as item and id, because rows carry no data beyond their
        // index.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {

        FontViewHolder holder;

        // A null convertView means no recycled row is offered, so a row is inflated and its label
        // cached in a holder set as the tag.
        if (convertView == null) {

            convertView = inflater.inflate(R.layout.font_text, null);

            holder = new FontViewHolder(this);
            holder.label = convertView.findViewById(R.id.fonttype);

            convertView.setTag(holder);

        } else {
            holder = (FontViewHolder) convertView.getTag();
        }

        holder.label.setText("Please select a font type");
        FontLoader fontLoader = new FontLoader(
                context);
        // Both branches set a background because recycled rows keep their previous color; without
        // the transparent reset, an old highlight would show on a reused row.
        if (position == owner.fontIndex) {
            holder.label.setBackgroundColor(Color.YELLOW);

        } else {

            holder.label.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.label.setTypeface(fontLoader.getTypeface(position));

        return convertView;
    }
}
