/*
 * Robolectric tests of SplashActivity: the delayed hand-off to StartActivity, and the rating
 * prompt shown when StartActivity returns. comeBack reproduces that return by launching, letting
 * the splash timer fire, and delivering a cancelled result for the StartActivity request.
 * Delivering the result runs onActivityResult, which either finishes at once or shows the dialog.
 * preferences reads the same store that the activity checks for the "Never" choice.
 */
package zallavel.photo.vehicleframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private SplashActivity splash;

    /** Launches, lets the splash hand on, and comes back out of StartActivity. */
    private Dialog comeBack() {
        splash = (SplashActivity) Flow.launch();
        Flow.idle(SplashActivity.SPLASH_MILLIS);
        Intent start = shadowOf(splash).getNextStartedActivity();
        // The result code does not matter here: onActivityResult decides only from the stored
        // rating choice.
        shadowOf(splash).receiveResult(start, Activity.RESULT_CANCELED, null);
        return ShadowDialog.getLatestDialog();
    }

    private SharedPreferences preferences() {
        return splash.getSharedPreferences(SplashActivity.packageName, Activity.MODE_PRIVATE);
    }

    @Test
    public void splashHandsOnToStartActivityAfterItsTime() {
        Activity launched = Flow.launch();
        assertTrue(launched instanceof SplashActivity);
        // At half the splash time the posted start has not run, so nothing has been started yet.
        Flow.idle(SplashActivity.SPLASH_MILLIS / 2);
        assertNull(shadowOf(launched).getNextStartedActivity());
        // The second half reaches SPLASH_MILLIS, which fires the delayed start of StartActivity.
        Flow.idle(SplashActivity.SPLASH_MILLIS / 2);
        assertEquals(StartActivity.class.getName(),
                shadowOf(launched).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStorePageAndCloses() {
        Dialog dialog = comeBack();
        dialog.findViewById(R.id.btnRate).performClick();
        // Rating must open the app's store details page, close the dialog and finish the splash.
        assertEquals("market://details?id=com.example.photo.vehicleframes",
                shadowOf(splash).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void neverIsRememberedAndThePromptNotShownAgain() {
        comeBack().findViewById(R.id.btnNever).performClick();
        assertTrue(splash.isFinishing());
        assertEquals("Never", preferences().getString("rating", null));

        // A second round in the same test sees the stored "Never" and finishes without a dialog,
        // so only the first round's dialog was ever shown.
        comeBack();
        assertTrue(splash.isFinishing());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void laterClosesAndRecordsNothing() {
        Dialog dialog = comeBack();
        dialog.findViewById(R.id.btnLater).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        // With no "rating" key stored, the prompt appears again on the next return.
        assertFalse(preferences().contains("rating"));
    }
}
