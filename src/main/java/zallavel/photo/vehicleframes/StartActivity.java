package zallavel.photo.vehicleframes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Takes a photo for framing, and links to the two wallpaper apps' store pages.
 */
public class StartActivity extends Activity {
    /**
     * Where the camera writes the photo that createCaptureIntent asked for.
     */
    Uri photoUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.start);
        findViewById(R.id.btnCapture).setOnClickListener(new CaptureImageListener(this));
        findViewById(R.id.btnFlowers).setOnClickListener(new FlowersLinkListener(this));
        findViewById(R.id.btnWaterfall).setOnClickListener(new WaterfallLinkListener(this));
    }

    /**
     * A new image file, named by the time, in the app's pictures folder.
     */
    static File createImageFile(Context context) {
        // The app's own external pictures folder. The millisecond time keeps names apart unless
        // two are made in the same millisecond.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    Intent createCaptureIntent(Uri uri) {
        // The camera result's intent is not read, so the Uri is kept here for onActivityResult.
        photoUri = uri;
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, uri);
    }

    boolean isNetworkConnected() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network gives null, which counts as offline.
        return network != null && network.isConnected();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result for request 1 goes on, so a cancelled capture stays on this screen.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // photoUri is the one set by createCaptureIntent. SecondLanding decodes its path.
            startActivity(new Intent(this, SecondLanding.class).setData(photoUri));
        }
    }
}
