/*
 * Reacts to ad events for SecondLanding: when an ad loads, it stores the bottom ad container in
 * landing.layout and makes it visible.
 */
package zallavel.photo.vehicleframes;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class AdLoadListener extends AdListener {
    final SecondLanding landing;

    AdLoadListener(SecondLanding landing) {
        this.landing = landing;
    }

    public void onAdLoaded() {
        landing.layout = landing.findViewById(R.id.llbottomad);
        landing.layout.setVisibility(View.VISIBLE);
        super.onAdLoaded();
    }

    public void onAdOpened() {

        super.onAdOpened();

    }

}
