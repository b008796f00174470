/*
 * Starts Crashlytics through Fabric and creates one shared interstitial holder when the process
 * starts; showInterstial later shows that ad only if it has finished loading.
 */
package com.dramebex.vpn.proxy.classes;

import com.crashlytics.android.Crashlytics;
import com.dramebex.vpn.proxy.ads.InterstialClass;

import io.fabric.sdk.android.Fabric;

public class Application extends android.app.Application {
    public static InterstialClass minterstialClass ;

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        //Load interstiatal Add


         minterstialClass = new InterstialClass() ;
         minterstialClass.showAdd (this);


    }

    public static void showInterstial() {
        // Relies on onCreate having run first, because minterstialClass is assigned only there.
        if (minterstialClass.getAd ().isLoaded()) {
            minterstialClass.getAd ().show();
        }

    }

}
