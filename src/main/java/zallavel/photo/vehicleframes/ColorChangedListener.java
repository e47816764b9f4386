/*
 * Receives the color picker's answer for the caption: OK stores the chosen color in the activity
 * and redraws the caption bitmap with it, while cancel leaves the previous color in place.
 */
package zallavel.photo.vehicleframes;

import yuku.ambilwarna.AmbilWarnaDialog;

class ColorChangedListener implements AmbilWarnaDialog.OnAmbilWarnaListener {
    final CaptionColorListener owner;

    ColorChangedListener(CaptionColorListener owner) {
        this.owner = owner;
    }

    @Override
    public void onCancel(AmbilWarnaDialog dialog) {
    }

    @Override
    public void onOk(AmbilWarnaDialog dialog, int color) {
        owner.activity.captionColor = color;
        owner.activity.captionView.setBitmap(owner.activity.createTextBitmap(owner.activity.captionText,
                owner.activity.captionSize, owner.activity.captionColor,
                owner.activity.typeface));
    }
}
