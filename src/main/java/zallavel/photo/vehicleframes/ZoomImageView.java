/*
 * Shows a bitmap the user can drag with one finger and pinch to scale and rotate with two. onTouch
 * feeds events to a PointerTracker and updates translation, scale and rotation, and onDraw turns
 * those values into a matrix. The bitmap's centre sits at the translation point, which starts at
 * the view's centre on the first draw.
 */
package zallavel.photo.vehicleframes;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ZoomImageView extends View implements View.OnTouchListener {
    public float scale = 1.0F;
    public float rotation = 0.0F;
    private Matrix matrix = new Matrix();
    private Vector2D translation = new Vector2D();
    /**
     * Has two slots, so pointer ids 0 and 1 are tracked; a third finger's id falls outside the
     * arrays.
     */
    private PointerTracker pointerTracker = new PointerTracker(2);
    private boolean centered = false;
    private Bitmap bitmap;
    private int bitmapWidth;
    private int bitmapHeight;
    private Vector2D firstPoint = null;
    private Vector2D secondPoint = null;
    private Vector2D firstPrevious = null;
    private Vector2D secondPrevious = null;

    public ZoomImageView(Context context, Bitmap bmp) {
        super(context);
        setBitmap(bmp);
        setOnTouchListener(this);
    }

    /**
     * Draws the given bitmap from now on, at its own size, keeping the move, scale and rotation.
     */
    public void setBitmap(Bitmap bmp) {
        bitmap = bmp;
        bitmapWidth = bmp.getWidth();
        bitmapHeight = bmp.getHeight();
        invalidate();
    }

    private static float radiansToDegrees(float radians) {
        return (float) (radians * 180.0 / Math.PI);
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The view's size is known only after layout, so centring waits for the first draw, and
        // later draws keep the dragged position.
        if (!centered) {
            translation.set(getWidth() / 2, getHeight() / 2);
            centered = true;
        }
        Paint paint = new Paint();
        matrix.reset();
        // The steps apply in order: moving the bitmap's centre to the origin makes rotation and
        // scaling turn it about its centre before the final move. For a 100x60 bitmap at scale 2,
        // rotation 0 and translation (200,300), it covers x from 100 to 300 and y from 240 to 360.
        matrix.postTranslate(-bitmapWidth / 2.0F, -bitmapHeight / 2.0F);
        matrix.postRotate(radiansToDegrees(rotation));
        matrix.postScale(scale, scale);
        matrix.postTranslate(translation.getX(), translation.getY());
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    public boolean onTouch(View view, MotionEvent event) {
        firstPoint = null;
        secondPoint = null;
        firstPrevious = null;
        secondPrevious = null;

        try {

            pointerTracker.update(event);
            if (pointerTracker.countPointers() == 1) {
                // The one pointer down is the second one when the first has lifted.
                int down = pointerTracker.isPointerDown(0) ? 0 : 1;
                firstPoint = pointerTracker.getCurrent(down);
                firstPrevious = pointerTracker.getPrevious(down);
                // The movement is that pointer's step since its last event, so the image follows
                // the finger.
                translation.add(pointerTracker.getMovement(down));
            } else if (pointerTracker.countPointers() == 2) {
                firstPoint = pointerTracker.getCurrent(0);
                firstPrevious = pointerTracker.getPrevious(0);
                secondPoint = pointerTracker.getCurrent(1);
                secondPrevious = pointerTracker.getPrevious(1);
                Vector2D currentDelta = pointerTracker.getDelta(0, 1);
                Vector2D relativeDelta = pointerTracker.getRelativeDelta(0, 1);
                float currentDistance = currentDelta.length();
                float previousDistance = relativeDelta.length();
                if (previousDistance != 0.0F) {
                    // Scales by the ratio of the distances, so fingers moving from 100 to 150
                    // pixels apart multiply scale by 1.5.
                    scale = currentDistance / previousDistance * scale;
                }
                // Subtracting adds the current pair angle minus the previous one, so the image
                // turns with the fingers.
                rotation -= Vector2D.angleBetween(currentDelta, relativeDelta);
            }
            invalidate();
        } catch (Throwable t) {
        }
        // Returning true claims the gesture, so the view keeps receiving the move and up events
        // that follow.
        return true;
    }
}
