/*
 * Robolectric tests of MainActivity's screen, its offline handling and its buttons, including how
 * often Unblock Sites shows the interstitial. The InterstitialAd class here marks an ad loaded one
 * second after loadAd and logs under tag InterstitialAd when show succeeds, so the tests move the
 * main looper's clock forward and read ShadowLog to tell whether an ad appeared.
 */
package com.dramebex.vpn.proxy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dramebex.vpn.proxy.R;
import com.dramebex.vpn.proxy.classes.Application;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Lets the interstitial's one-second load finish. */
    private void waitForAd() {
        // Runs every main-looper task due within the next second, which covers the delayed load in
        // InterstitialAd.loadAd.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void startLoadsInterstitialAndShowsButtonsAndBanner() {
        waitForAd();
        assertTrue(Application.minterstialClass.getAd().isLoaded());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Unblock Sites", ((Button) main.findViewById(R.id.btn_block)).getText().toString());
        assertEquals("Settings", ((Button) main.findViewById(R.id.btn_settings)).getText().toString());
        // The banner is expected as the layout's first child.
        assertTrue(((LinearLayout) main.findViewById(R.id.layout_banner)).getChildAt(0) instanceof AdView);
    }

    @Test
    public void offlineShowsDialogAndButtonsDoNothing() {
        // A null active network is what Utilities.isNetworkAvailable reports as offline.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class))
                .setActiveNetworkInfo(null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        main.findViewById(R.id.btn_block).performClick();
        main.findViewById(R.id.btn_settings).performClick();
        // Null means neither tap started any activity.
        assertNull(shadowOf(main).getNextStartedActivity());

        VPNActivityone vpn = Robolectric.buildActivity(VPNActivityone.class).setup().get();
        // VPNActivityone raises its own dialog, a new instance rather than the one MainActivity
        // showed.
        assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
        vpn.findViewById(R.id.vpnenable).performClick();
        assertEquals(View.GONE, vpn.findViewById(R.id.progressbar).getVisibility());
    }

    @Test
    public void buttonsStartScreensAndEveryThirdUnblockShowsInterstitial() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_settings).performClick();
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // adcount is static, so it outlives activities and tests; setting it fixes where this
        // count begins.
        MainActivity.adcount = -1;
        List<Integer> shownOn = new ArrayList<>();
        for (int tap = 1; tap <= 8; tap++) {
            // show() clears the loaded flag and a fresh load takes a second, so waiting before
            // each tap lets any due interstitial be ready.
            waitForAd();
            // Clears the log so the check below sees only this tap.
            ShadowLog.reset();
            main.findViewById(R.id.btn_block).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(VPNActivityone.class.getName(), started.getComponent().getClassName());
            if (!ShadowLog.getLogsForTag("InterstitialAd").isEmpty()) {
                shownOn.add(tap);
            }
        }
        // Starting from -1, the interstitial appears on taps 2, 5 and 8, every third tap from the
        // second.
        assertEquals(Arrays.asList(2, 5, 8), shownOn);
    }
}
