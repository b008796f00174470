package com.dramebex.vpn.proxy.ads;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.dramebex.vpn.proxy.R;

/**
 * Keeps one interstitial ad; each listener callback below but onAdLoaded calls loadAd again with
 * the same request, so a new load is requested on every close, failure, open and leave event, and
 * a loaded ad is kept until it is shown.
 */
public class InterstialClass {
    InterstitialAd mInterstitialAd ;


    public void showAdd(Context context){
        adsDisplay (context) ;

    }

    public void adsDisplay(final Context context){
        AdRequest adRequest =
                new AdRequest.Builder ()
                        .addTestDevice ("B3EEABB8EE11C2BE770B684D95219ECB")
                        .build ();
        // Each call builds a new InterstitialAd and replaces the field, so getAd returns the one
        // built last.
        mInterstitialAd = new InterstitialAd (context);
        mInterstitialAd.setAdUnitId (context.getString (R.string.app_interstial_id));
        mInterstitialAd.loadAd (adRequest);
        mInterstitialAd.setAdListener (new AdListener () {
            @Override
            public void onAdClosed() {
                // Load the next interstitial.
                mInterstitialAd.loadAd (adRequest);
                super.onAdClosed ();
            }
            @Override
            public void onAdFailedToLoad(int i) {
                mInterstitialAd.loadAd (adRequest);
                super.onAdFailedToLoad (i);
            }

            @Override
            public void onAdLeftApplication() {
                mInterstitialAd.loadAd (adRequest);
                super.onAdLeftApplication ();

            }

            @Override
            public void onAdOpened() {
                mInterstitialAd.loadAd (adRequest);

                super.onAdOpened ();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded ();
            }
        });


    }

    /**
     * Null until adsDisplay has run at least once.
     */
    public InterstitialAd getAd() {
        return mInterstitialAd;
    }

}
