package zallavel.photo.vehicleframes;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * A grid of the frames; a tap returns the chosen one to SecondLanding.
 */
public class PickFrame extends Activity {
    /**
     * The grid's positions follow this order, so reordering changes which frame a tap returns.
     */
    final int[] frameImages = {R.drawable.frame1, R.drawable.frame2, R.drawable.frame3};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pick_frame);
        GridView grid = findViewById(R.id.frameGrid);
        grid.setAdapter(new FrameGridAdapter(this, this, frameImages));
        grid.setOnItemClickListener(new FrameSelectListener(this));
    }
}
