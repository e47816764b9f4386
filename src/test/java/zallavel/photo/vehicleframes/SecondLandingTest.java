/*
 * Robolectric tests of SecondLanding, reached through Flow.landing, which puts a captured 100×100
 * red photo into mainFrame. The tests cover picking a frame through PickFrame's result, the
 * caption dialog's hand-off to CommentActivity, one- and two-finger gestures on the photo's
 * ZoomImageView, and the ad container. Movement is judged by sampling pixels to the right of the
 * frame's centre, where the photo is expected to start out centred, with black beyond its edge.
 */
package zallavel.photo.vehicleframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SecondLandingTest {
    private SecondLanding landing;

    @Before
    public void takePhoto() throws Exception {
        landing = Flow.landing();
    }

    @Test
    public void pickedFrameIsDrawnOnBackFrame() {
        landing.findViewById(R.id.btnPickFrame).performClick();
        Intent pick = shadowOf(landing).getNextStartedActivity();
        PickFrame picker = (PickFrame) Flow.start(pick);
        GridView grid = picker.findViewById(R.id.frameGrid);
        // Tapping grid item 1 must set a result and finish the picker.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertTrue(picker.isFinishing());

        // The picker's result is handed back against the pick intent, as Android would do, so
        // onActivityResult applies the chosen frame to backFrame's background, which is then
        // sampled at (2, 2).
        shadowOf(landing).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(0xFF2E7D32, SecondLanding.getViewBitmap(landing.backFrame).getPixel(2, 2));
    }

    @Test
    public void captionOpensCommentActivityWithTheFramedPhoto() {
        landing.findViewById(R.id.btnAddText).performClick();
        Dialog dialog = Flow.saveCaption("");
        assertTrue(dialog.isShowing());
        // An empty caption must keep the dialog open and start nothing.
        assertNull(shadowOf(landing).getNextStartedActivity());

        Flow.saveCaption("  Road trip ");
        Intent comment = shadowOf(landing).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), comment.getComponent().getClassName());
        assertEquals("Road trip", comment.getStringExtra("CaptionText"));
        // sourceBitmap must equal mainFrame as drawn, because CommentActivity shows that bitmap as
        // the framed photo.
        assertTrue(SecondLanding.sourceBitmap.sameAs(SecondLanding.getViewBitmap(landing.mainFrame)));
        assertFalse(dialog.isShowing());
        assertTrue(landing.isFinishing());
    }

    @Test
    public void oneFingerMovesThePhotoAndTwoScaleIt() {
        FrameLayout frame = landing.mainFrame;
        ZoomImageView photo = (ZoomImageView) frame.getChildAt(0);
        int x = frame.getWidth() / 2 + 80;
        int y = frame.getHeight() / 2;
        // The photo's right edge sits at centre+50, so centre+80 starts black.
        assertEquals(Color.BLACK, SecondLanding.getViewBitmap(frame).getPixel(x, y));
        // A pointer's first move only sets where it was, so the photo moves by two steps of 30.
        for (float at : new float[]{100, 130, 160, 190}) {
            frame.dispatchTouchEvent(Flow.touch(at == 100 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, at));
        }
        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_UP, 190));
        // Two steps of 30 move the photo 60 pixels right, putting its edge at centre+110, so
        // centre+80 is now red.
        assertEquals(Color.RED, SecondLanding.getViewBitmap(frame).getPixel(x, y));

        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_DOWN, 100));
        // The second finger lands 50 pixels from the first. The moves spread the fingers to 70 and
        // then 90 pixels apart, and the photo's scale must end at 1.5.
        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 150));
        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_MOVE, 90, 160));
        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_MOVE, 80, 170));
        assertEquals(1.5f, photo.scale, 0.001f);
    }

    @Test
    public void photoKeepsFollowingAFingerAfterAJumpOrAfterTheOtherFingerLifts() {
        FrameLayout frame = landing.mainFrame;
        int x = frame.getWidth() / 2;
        int y = frame.getHeight() / 2;
        assertEquals(Color.BLACK, SecondLanding.getViewBitmap(frame).getPixel(x + 80, y));
        // A jump past 64 pixels counts as no move, and the two steps of 30 after it move the photo.
        for (float at : new float[]{100, 130, 230, 260, 290}) {
            frame.dispatchTouchEvent(Flow.touch(at == 100 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, at));
        }
        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_UP, 290));
        assertEquals(Color.RED, SecondLanding.getViewBitmap(frame).getPixel(x + 80, y));
        // Only 60 pixels of movement count, so the edge stops at centre+110 and centre+115 stays
        // black. Counting the 100-pixel jump would have moved the photo much further.
        assertEquals(Color.BLACK, SecondLanding.getViewBitmap(frame).getPixel(x + 115, y));

        // The second finger (id 1) moves on alone, by two steps of 30, and its lift moves nothing.
        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_DOWN, 100));
        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 150));
        // A pointer-up with no index bits lifts the pointer at index 0, id 0, and leaves id 1
        // down.
        frame.dispatchTouchEvent(Flow.touch(MotionEvent.ACTION_POINTER_UP, 100, 150));
        for (float at : new float[]{180, 210, 240}) {
            frame.dispatchTouchEvent(Flow.touchFrom(1, MotionEvent.ACTION_MOVE, at));
        }
        frame.dispatchTouchEvent(Flow.touchFrom(1, MotionEvent.ACTION_UP, 240));
        // A further 60 pixels put the left edge at centre+70 and the right edge at centre+170, so
        // both centre+85 and centre+115 are red.
        assertEquals(Color.RED, SecondLanding.getViewBitmap(frame).getPixel(x + 85, y));
        assertEquals(Color.RED, SecondLanding.getViewBitmap(frame).getPixel(x + 115, y));
    }

    @Test
    public void adContainerShowsOnceTheAdHasLoaded() {
        // Checked right after setup: the ad container must already be visible.
        assertEquals(View.VISIBLE, landing.findViewById(R.id.llbottomad).getVisibility());
    }
}
