/*
 * Static connectivity helpers: one asks ConnectivityManager for the active network, the other
 * shows a titled dialog whose only button closes it.
 */
package com.dramebex.vpn.proxy.classes;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Utilities {

    /**
     * True when the active network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService (Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo ();
        // With no active network the result is null, which counts as offline, as does a network
        // that is present but not connected.
        return info != null && info.isConnected ();
    }

    public static void showConnectivityErrorDialog(Context context) {
        new AlertDialog.Builder (context)
                .setTitle ("No Internet Connection")
                .setMessage ("Please check your internet connection and try again.")
                .setPositiveButton ("OK", null)
                .show ();
    }

}
