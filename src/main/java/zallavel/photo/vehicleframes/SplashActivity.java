package zallavel.photo.vehicleframes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

/**
 * The launcher: shows the splash screen, hands on to StartActivity, and asks for a rating when
 * the user comes back out of it, unless "Never" was chosen before.
 */
public class SplashActivity extends Activity {
    /**
     * The name of the preferences that hold the rating choice.
     */
    static final String packageName = "zallavel.photo.vehicleframes";
    /**
     * How long the splash shows before StartActivity starts. The tests idle for exactly this long.
     */
    static final long SPLASH_MILLIS = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Started for a result so that onActivityResult runs when the user comes back out of
        // StartActivity.
        new Handler().postDelayed(() -> startActivityForResult(new Intent(this, StartActivity.class), 0),
                SPLASH_MILLIS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result comes here, whatever its code. Only a stored "Never" skips the prompt.
        if ("Never".equals(getSharedPreferences(packageName, MODE_PRIVATE).getString("rating", null))) {
            // Finishing here ends the app's visit without a dialog.
            finish();
            return;
        }
        Dialog dialog = new Dialog(this);
        dialog.setTitle("Rate this app");
        dialog.setContentView(R.layout.rate);
        dialog.findViewById(R.id.btnRate).setOnClickListener(new MarketRateListener(this, dialog));
        dialog.findViewById(R.id.btnNever).setOnClickListener(new NeverRateListener(this, dialog));
        dialog.findViewById(R.id.btnLater).setOnClickListener(new DismissFinishListener(this, dialog));
        dialog.show();
    }
}
