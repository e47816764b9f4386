/*
 * Caches a font row's label so a recycled row skips the view lookup.
 */
package zallavel.photo.vehicleframes;

import android.widget.TextView;

public class FontViewHolder {
    public TextView label;

    final FontTypeAdapter adapter;

    public FontViewHolder(FontTypeAdapter adapter) {

        this.adapter = adapter;
    }
}
