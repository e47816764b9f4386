/*
 * Robolectric tests of CommentActivity, reached the way a user reaches it: a red photo is
 * captured, captioned "Hello" on SecondLanding, and the activity that SecondLanding asked for is
 * started. Each test presses one of the screen's buttons, then checks the activity's caption
 * fields and the caption's pixels. Pixels are compared by counting near-matches of a colour with
 * count, not image against image, so anti-aliased text edges and JPEG loss do not break the
 * checks.
 */
package zallavel.photo.vehicleframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CommentActivityTest {
    private CommentActivity comment;

    /**
     * Runs before each test, so every test starts from a fresh CommentActivity whose caption is
     * "Hello" in white at the default size.
     */
    @Before
    public void captionPhoto() throws Exception {
        SecondLanding landing = Flow.landing();
        landing.findViewById(R.id.btnAddText).performClick();
        Flow.saveCaption("Hello");
        comment = Flow.next(landing);
    }

    /**
     * Renders captionView as it is drawn now, so a test sees the bitmap that the last restyle
     * produced.
     */
    private Bitmap caption() {
        return SecondLanding.getViewBitmap(comment.captionView);
    }

    /** Counts the pixels of bitmap that are within 40 of color in each channel. */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                int p = bitmap.getPixel(x, y);
                // Alpha above 200 skips the transparent background and faint text edges. The
                // 40-per-channel tolerance lets a JPEG-shifted pixel of (230, 235, 228) still
                // count as white, while (180, 180, 180) does not.
                if (Color.alpha(p) > 200 && Math.abs(Color.red(p) - Color.red(color)) < 40
                        && Math.abs(Color.green(p) - Color.green(color)) < 40
                        && Math.abs(Color.blue(p) - Color.blue(color)) < 40) {
                    n++;
                }
            }
        }
        return n;
    }

    @Test
    public void newCaptionTextIsDrawnAndEmptyTextChangesNothing() {
        Bitmap before = caption();
        comment.findViewById(R.id.btnText).performClick();
        // An empty caption must be refused: the dialog stays open and the text stays "Hello".
        Dialog dialog = Flow.saveCaption("");
        assertTrue(dialog.isShowing());
        assertEquals("Hello", comment.captionText);

        // Surrounding spaces are trimmed before the text is stored, and the dialog closes once the
        // text is accepted.
        Flow.saveCaption(" Road trip ");
        assertFalse(dialog.isShowing());
        assertEquals("Road trip", comment.captionText);
        // The longer text must draw more white pixels than "Hello" did, which shows the caption
        // bitmap was rebuilt.
        assertTrue(count(caption(), Color.WHITE) > count(before, Color.WHITE));
    }

    @Test
    public void chosenFontIsHighlightedAndUsed() {
        Bitmap before = caption();
        comment.findViewById(R.id.btnFont).performClick();
        ListView list = comment.styleDialog.findViewById(R.id.listtypeface);
        // No row view is passed to the click. The highlight is then read from a row that getView
        // builds fresh, so the yellow must come from the adapter's own record of the choice.
        list.performItemClick(null, 5, 5);
        View row = list.getAdapter().getView(5, null, list);
        assertEquals(Color.YELLOW, ((ColorDrawable) row.getBackground()).getColor());

        comment.styleDialog.findViewById(R.id.btnDialogSave).performClick();
        assertFalse(comment.styleDialog.isShowing());
        assertNotNull(comment.typeface);
        // The chosen face must change the drawn caption, not only set the field.
        assertFalse(caption().sameAs(before));
    }

    @Test
    public void savedSizeIsAppliedAndCancelledSizeIsNot() {
        comment.findViewById(R.id.btnSize).performClick();
        comment.seekBar.setProgress(120);
        comment.sizeDialog.findViewById(R.id.btnDialogSave).performClick();
        // Progress 120 becomes the caption size only after save is pressed.
        assertEquals(120f, comment.captionSize, 0f);

        comment.findViewById(R.id.btnSize).performClick();
        comment.seekBar.setProgress(30);
        // Cancelling after moving the bar to 30 must leave the size at 120.
        comment.sizeDialog.findViewById(R.id.btnDialogCancel).performClick();
        comment.findViewById(R.id.btnSize).performClick();
        // On reopening, the dialog must start from the saved size, not from the cancelled value of
        // 30.
        assertEquals(120, comment.seekBar.getProgress());
        comment.sizeDialog.findViewById(R.id.btnDialogSave).performClick();
        assertEquals(120f, comment.captionSize, 0f);
    }

    @Test
    public void pickedColourIsDrawn() {
        comment.findViewById(R.id.btnColor).performClick();
        // Runs the queued main-looper work so that the picker dialog is actually shown before it
        // is looked up.
        Flow.idle(0);
        AlertDialog picker = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View square = picker.findViewById(yuku.ambilwarna.R.id.ambilwarna_viewSatBri);
        // The square's bottom edge is brightness 0: black.
        square.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, square.getHeight(), 0));
        // Confirms the picker, and the idle after it lets the colour callback reach the activity.
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Flow.idle(0);
        assertEquals(Color.BLACK, comment.captionColor);
        // The caption must now draw black pixels, so the colour reached the bitmap as well as the
        // field.
        assertTrue(count(caption(), Color.BLACK) > 0);
    }

    @Test
    public void saveWritesThePictureWithItsCaption() {
        comment.findViewById(R.id.btnSave).performClick();
        // The save toast reads "Saved to " followed by the path, so the path is cut out of it.
        String path = ShadowToast.getTextOfLatestToast().substring("Saved to ".length());
        Bitmap saved = BitmapFactory.decodeFile(path);
        // The caption view's parent is the picture frame that is saved, so the file must match its
        // size.
        Bitmap shown = SecondLanding.getViewBitmap((View) comment.captionView.getParent());
        assertEquals(shown.getWidth(), saved.getWidth());
        assertEquals(shown.getHeight(), saved.getHeight());
        // More than 1000 red pixels show that the photo is in the file, and more than 50 white
        // ones show that the caption is too.
        assertTrue(count(saved, Color.RED) > 1000);
        assertTrue(count(saved, Color.WHITE) > 50);
        assertEquals(comment.getExternalFilesDir(Environment.DIRECTORY_PICTURES), new File(path).getParentFile());
    }

    @Test
    public void shareSendsTheSavedPicture() {
        comment.findViewById(R.id.btnShare).performClick();
        // Sharing starts a chooser that wraps the ACTION_SEND intent, which carries the file's
        // Uri.
        Intent chooser = shadowOf(comment).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri picture = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(count(BitmapFactory.decodeFile(picture.getPath()), Color.WHITE) > 50);
    }
}
