/*
 * Records a tapped font: the row position becomes fontIndex, and the matching typeface is loaded
 * into the activity at once, before any save.
 */
package zallavel.photo.vehicleframes;

import android.view.View;
import android.widget.AdapterView;

class FontItemClickListener implements AdapterView.OnItemClickListener {
    final FontDialogOpener opener;
    private final FontTypeAdapter adapter;

    FontItemClickListener(FontDialogOpener opener, FontTypeAdapter adapter) {
        this.opener = opener;
        this.adapter = adapter;
    }

    public void onItemClick(AdapterView<?> parent, View view, int pos,
                            long id) {
        opener.activity.fontIndex = pos;
        opener.activity.typeface = new FontLoader(opener.activity).getTypeface(pos);
        // Rebinding the rows moves the yellow highlight, which FontTypeAdapter draws from
        // fontIndex.
        adapter.notifyDataSetChanged();
    }
}
