package zallavel.photo.vehicleframes;

import android.widget.SeekBar;

/**
 * Holds the seek bar value in pendingSize until save, and the caption is not redrawn while
 * dragging.
 */
class SizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final FontSizeDialogOpener opener;

    SizeSeekBarListener(FontSizeDialogOpener opener) {
        this.opener = opener;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Every change is stored, whether it comes from the user or from setProgress.
        opener.activity.pendingSize = progress;
    }
}
