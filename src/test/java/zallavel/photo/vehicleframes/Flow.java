package zallavel.photo.vehicleframes;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.widget.EditText;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * Follows the app from the launcher on, as a user does: each step starts the activity that the
 * one before asked for, as Android would.
 */
final class Flow {
    private Flow() {
    }

    /** Starts the manifest's launcher activity the way the launcher does. */
    static Activity launch() {
        // Registered under authority "media" before any activity starts, so the capture intent's
        // scan finds it.
        Robolectric.setupContentProvider(DeviceMediaStore.class, "media");
        Context context = RuntimeEnvironment.getApplication();
        // The manifest's launcher intent, so the test follows whichever activity is declared
        // launcher.
        return start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
    }

    static Activity start(Intent intent) {
        try {
            // An intent with no component throws here.
            Class<? extends Activity> type =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup creates, starts, resumes and shows the activity, so its views are laid out
            // with real sizes.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A missing class fails the test.
            throw new AssertionError(e);
        }
    }

    /** Starts the activity that from asked for last. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // Each started intent is taken only once. If none was started, start throws.
        return (T) start(shadowOf(from).getNextStartedActivity());
    }

    static void idle(long millis) {
        // Runs main looper work due within millis, such as the splash's delayed start. 0 runs only
        // what is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** From the launcher past the splash screen. */
    static StartActivity startScreen() {
        Activity splash = launch();
        // Exactly the splash time, so the posted start becomes due.
        idle(SplashActivity.SPLASH_MILLIS);
        return next(splash);
    }

    /** Takes a photo, the camera's part done by writing a red square where it is asked to. */
    static SecondLanding landing() throws IOException {
        StartActivity start = startScreen();
        start.findViewById(R.id.btnCapture).performClick();
        Intent capture = shadowOf(start).getNextStartedActivity();
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A 100 by 100 red square, which the tests find by colour.
        Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        // Written to the path the capture intent names, as a camera would.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Null data, because the app uses the Uri it kept, not the result intent.
        shadowOf(start).receiveResult(capture, Activity.RESULT_OK, null);
        return next(start);
    }

    /** Types text into the latest dialog's caption field and presses its save button. */
    static Dialog saveCaption(String text) {
        // The latest shown dialog, on SecondLanding or on CommentActivity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.audiofile)).setText(text);
        dialog.findViewById(R.id.btnDialogSave).performClick();
        return dialog;
    }

    /** A touch with a pointer at each x, all at y 100. */
    static MotionEvent touch(int action, float... xs) {
        return touchFrom(0, action, xs);
    }

    /** The same, with pointer ids counted from firstId. */
    static MotionEvent touchFrom(int firstId, int action, float... xs) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xs.length];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xs.length];
        for (int i = 0; i < xs.length; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = firstId + i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xs[i];
            coords[i].y = 100;
        }
        // One pointer per x. x and y precision are 1 and every other field is 0.
        return MotionEvent.obtain(0, 0, action, xs.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}
