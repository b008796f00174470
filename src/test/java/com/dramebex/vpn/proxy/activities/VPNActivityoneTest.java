/*
 * Robolectric tests of VPNActivityone: the connect button, which succeeds on some runs and fails
 * on others, the Start button that opens a chosen site in VPNWebview, and the Share and More Apps
 * actions that send the app's store link. Because one tap's outcome cannot be chosen, tests retry
 * on fresh activities up to 60 times.
 */
package com.dramebex.vpn.proxy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dramebex.vpn.proxy.R;
import com.dramebex.vpn.proxy.classes.PreferencesClass;
import com.dramebex.vpn.proxy.classes.VPNWebview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class VPNActivityoneTest {

    /**
     * Toast text of a successful connection; any other text counts as failure.
     */
    private static final String CONNECTED = "VPN Successfully Connected";

    /** Taps the VPN button, lets the 3 s delay pass and returns the toast's text. */
    private String tapVpn(VPNActivityone vpn) {
        vpn.findViewById(R.id.vpnenable).performClick();
        assertEquals(View.VISIBLE, vpn.findViewById(R.id.progressbar).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Hidden again whether the attempt succeeded or failed.
        assertEquals(View.GONE, vpn.findViewById(R.id.progressbar).getVisibility());
        return ShadowToast.getTextOfLatestToast();
    }

    private VPNActivityone start() {
        return Robolectric.buildActivity(VPNActivityone.class).setup().get();
    }

    @Test
    public void connectEitherFailsOrEnablesSites() {
        boolean failed = false, connected = false;
        // Stops as soon as both outcomes have been seen, otherwise after 60 fresh activities.
        for (int i = 0; i < 60 && !(failed && connected); i++) {
            VPNActivityone vpn = start();
            Spinner sites = vpn.findViewById(R.id.sitespinner);
            String toast = tapVpn(vpn);
            if (toast.equals(CONNECTED)) {
                connected = true;
                assertEquals("VPN Enabled", ((TextView) vpn.findViewById(R.id.indication)).getText().toString());
                assertEquals(R.drawable.btn_vpn_sel,
                        shadowOf(((ImageView) vpn.findViewById(R.id.vpnenable)).getDrawable()).getCreatedFromResId());
                assertTrue(sites.isEnabled());
                // After connecting, the site list starts with Google.
                assertEquals("Google", sites.getAdapter().getItem(0));
                assertTrue(vpn.findViewById(R.id.btn_start).isEnabled());
                assertEquals(View.VISIBLE, vpn.findViewById(R.id.btn_start).getVisibility());
            } else {
                failed = true;
                // A failure shows one of two messages.
                assertTrue(toast.equals("Internet Error,Try Again") || toast.equals("Check Proxy Setting"));
                assertEquals("VPN Disabled", ((TextView) vpn.findViewById(R.id.indication)).getText().toString());
                assertFalse(sites.isEnabled());
                assertEquals(View.GONE, vpn.findViewById(R.id.btn_start).getVisibility());
            }
        }
        // Fails if either outcome never occurred in the 60 tries.
        assertTrue(failed && connected);
    }

    @Test
    public void startOpensChosenSiteOfSavedCountry() {
        PreferencesClass.init(RuntimeEnvironment.getApplication());
        // Saved country position 7; the expected URL below comes from the germany array, so
        // position 7 must select that list.
        PreferencesClass.setInt("pos", 7);
        VPNActivityone vpn = start();
        // The empty body just taps again until the connect toast appears, at most 60 times.
        for (int i = 0; i < 60 && !tapVpn(vpn).equals(CONNECTED); i++) {
        }
        ((Spinner) vpn.findViewById(R.id.sitespinner)).setSelection(1);
        vpn.findViewById(R.id.btn_start).performClick();
        Intent intent = shadowOf(vpn).getNextStartedActivity();
        assertEquals(VPNWebview.class.getName(), intent.getComponent().getClassName());
        // Site 1, selected above, maps to entry 1 of the germany array.
        String url = vpn.getResources().getStringArray(R.array.germany)[1];
        assertEquals(url, intent.getStringExtra("website"));

        VPNWebview webview = Robolectric.buildActivity(VPNWebview.class, intent).setup().get();
        // VPNWebview's content view is the WebView itself, so it is the only child of the content
        // frame.
        WebView web = (WebView) ((ViewGroup) webview.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
    }

    private Intent click(VPNActivityone vpn, String text) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the string, ignoring case.
        vpn.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Takes the first match; no match throws IndexOutOfBoundsException.
        found.get(0).performClick();
        return shadowOf(vpn).getNextStartedActivity();
    }

    @Test
    public void shareAndMoreAppsSendThePlayStoreLink() {
        VPNActivityone vpn = start();
        String link = "https://play.google.com/store/apps/details?id=com.dramebex.vpn.proxy";
        Intent chooser = click(vpn, "Share");
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(link, send.getStringExtra(Intent.EXTRA_TEXT));

        Intent view = click(vpn, "More Apps");
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(link, view.getDataString());
    }
}
