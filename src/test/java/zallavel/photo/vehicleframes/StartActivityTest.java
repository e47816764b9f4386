/*
 * Robolectric tests of StartActivity. They check that a successful capture opens SecondLanding
 * with the photo, that a cancelled capture starts nothing, and that the store-link buttons open a
 * store page when a network is connected but only show a toast when none is. Each test reaches the
 * screen through Flow, past the splash, as a user would.
 */
package zallavel.photo.vehicleframes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Test
    public void capturedPhotoOpensInSecondLanding() throws Exception {
        View frame = Flow.landing().mainFrame;
        // The red photo must show at the centre of SecondLanding's frame.
        assertEquals(Color.RED, SecondLanding.getViewBitmap(frame).getPixel(frame.getWidth() / 2, frame.getHeight() / 2));
    }

    @Test
    public void cancelledCaptureStaysOnStartActivity() {
        StartActivity start = Flow.startScreen();
        start.findViewById(R.id.btnCapture).performClick();
        Intent capture = shadowOf(start).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // A cancelled result fails the RESULT_OK check in onActivityResult, so no activity is
        // started.
        shadowOf(start).receiveResult(capture, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void storeLinkOpensItsPageWhenOnline() {
        StartActivity start = Flow.startScreen();
        start.findViewById(R.id.btnFlowers).performClick();
        assertEquals("market://details?id=com.example.livewallpaper.flowers",
                shadowOf(start).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeLinkToastsWhenOffline() {
        StartActivity start = Flow.startScreen();
        // With no active network, isNetworkConnected returns false, so the link button shows a
        // toast instead of starting an activity.
        shadowOf((ConnectivityManager) start.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        start.findViewById(R.id.btnWaterfall).performClick();
        assertEquals("Network not available.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
