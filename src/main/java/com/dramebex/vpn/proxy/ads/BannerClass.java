/*
 * Creates a banner-size ad view with the ad unit id from the app_banner_id string, appends it to
 * the given layout and requests an ad.
 */
package com.dramebex.vpn.proxy.ads;

import android.app.Activity;
import android.content.Context;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.dramebex.vpn.proxy.R;

/**
 * Base of the app's screens: puts a banner ad into the given layout.
 */
public class BannerClass extends Activity {

    /**
     * Each call makes a new AdView, so calling twice on one layout appends two banners.
     */
    public void showAdd(Context context, LinearLayout layout) {
        AdView adView = new AdView (context);
        adView.setAdSize (AdSize.BANNER);
        adView.setAdUnitId (context.getString (R.string.app_banner_id));
        layout.addView (adView);
        adView.loadAd (new AdRequest.Builder ().build ());
    }

}
