package zallavel.photo.vehicleframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Shows the photo under a frame, where the user moves, scales and rotates it, picks the frame and
 * goes on to add a caption.
 */
public class SecondLanding extends Activity {
    /**
     * The framed photo as captured for CommentActivity.
     */
    static Bitmap sourceBitmap;
    LinearLayout layout;
    Dialog dialog;
    View backFrame;
    FrameLayout mainFrame;

    /**
     * A bitmap of the view as it is drawn on the screen.
     */
    static Bitmap getViewBitmap(View view) {
        // Uses the view's laid-out size. A view not yet laid out is 0 by 0, and createBitmap
        // throws on that.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_landing);
        mainFrame = findViewById(R.id.mainFrame);
        backFrame = findViewById(R.id.backFrame);
        // Index 0 puts the photo below mainFrame's other children. decodeFile reads the Uri's
        // path, so the data must be a file Uri.
        mainFrame.addView(new ZoomImageView(this, BitmapFactory.decodeFile(getIntent().getData().getPath())), 0);
        findViewById(R.id.btnPickFrame).setOnClickListener(new PickFrameListener(this));
        findViewById(R.id.btnAddText).setOnClickListener(new SecondCaptionDialogOpener(this));

        AdView adView = findViewById(R.id.adView);
        adView.setAdListener(new AdLoadListener(this));
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 3 changes the frame, so a cancelled pick keeps the current
        // one.
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // A missing extra gives 0, which clears the background.
            backFrame.setBackgroundResource(data.getIntExtra("Frame_Selected", 0));
        }
    }
}
