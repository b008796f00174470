/*
 * Robolectric tests of SettingsActivity: the radio buttons enable or disable the country spinner,
 * a chosen country fills the proxy address and port fields, the save menu item stores the choice
 * through PreferencesClass, and a pause and resume keeps a choice not yet saved.
 */
package com.dramebex.vpn.proxy.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import com.dramebex.vpn.proxy.R;
import com.dramebex.vpn.proxy.classes.PreferencesClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    private String[] array(int id) {
        return RuntimeEnvironment.getApplication().getResources().getStringArray(id);
    }

    private String text(SettingsActivity settings, int id) {
        return ((EditText) settings.findViewById(id)).getText().toString();
    }

    @Test
    public void radioButtonsEnableSpinnerAndCountryFillsAddressAndPort() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        Spinner spinner = settings.findViewById(R.id.country_spinner);
        assertFalse(spinner.isEnabled());
        ((RadioButton) settings.findViewById(R.id.countryproxy)).setChecked(true);
        assertTrue(spinner.isEnabled());

        spinner.setSelection(4);
        // The spinner's selection callback arrives as a posted message, so the looper is drained
        // before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The address field holds the ipaddresses entry at the spinner's position, here index 4.
        assertEquals(array(R.array.ipaddresses)[4], text(settings, R.id.proxyip));
        // The port is only checked to be one of the port list's entries, not one at a fixed index.
        assertTrue(Arrays.asList(array(R.array.port)).contains(text(settings, R.id.proxyport)));

        ((RadioButton) settings.findViewById(R.id.defaultproxy)).setChecked(true);
        assertFalse(spinner.isEnabled());
    }

    @Test
    public void saveStoresChoiceAndPauseKeepsUnsavedChoice() {
        PreferencesClass.init(RuntimeEnvironment.getApplication());
        // Position 0 is stored first so that saving 6 is a visible change.
        PreferencesClass.setInt("pos", 0);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        ((RadioButton) settings.findViewById(R.id.countryproxy)).setChecked(true);
        ((Spinner) settings.findViewById(R.id.country_spinner)).setSelection(6);
        ((EditText) settings.findViewById(R.id.proxyport)).setText("3128");
        // Saving closes the screen and writes the spinner position under pos and the port field
        // under port.
        shadowOf(settings).clickMenuItem(R.id.action_save);
        assertTrue(settings.isFinishing());
        assertEquals(6, PreferencesClass.getInt("pos"));
        assertEquals("3128", PreferencesClass.getPort("port"));

        // A new activity reads back the saved position 6, its address and the typed port 3128.
        ActivityController<SettingsActivity> again = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsActivity shown = again.get();
        assertEquals(6, ((Spinner) shown.findViewById(R.id.country_spinner)).getSelectedItemPosition());
        assertEquals(array(R.array.ipaddresses)[6], text(shown, R.id.proxyip));
        assertEquals("3128", text(shown, R.id.proxyport));
        ((RadioButton) shown.findViewById(R.id.countryproxy)).setChecked(true);
        ((Spinner) shown.findViewById(R.id.country_spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        // The port this selection produced is kept to compare after the pause.
        String port = text(shown, R.id.proxyport);
        // Pausing and resuming must not put the saved position 6 back over the unsaved choice 2.
        again.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((Spinner) shown.findViewById(R.id.country_spinner)).getSelectedItemPosition());
        assertEquals(array(R.array.ipaddresses)[2], text(shown, R.id.proxyip));
        assertEquals(port, text(shown, R.id.proxyport));
    }
}
