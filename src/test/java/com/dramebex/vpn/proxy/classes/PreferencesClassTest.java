/*
 * Robolectric tests of PreferencesClass against the VPNDATA shared preferences file, which is
 * emptied before each test so every test starts with no stored keys.
 */
package com.dramebex.vpn.proxy.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PreferencesClassTest {

    private SharedPreferences file;

    @Before
    public void init() {
        // Hands PreferencesClass the application context before the file is cleared.
        PreferencesClass.init(RuntimeEnvironment.getApplication());
        file = RuntimeEnvironment.getApplication().getSharedPreferences("VPNDATA", Context.MODE_PRIVATE);
        // commit writes synchronously, so the file is empty before the test body runs.
        file.edit().clear().commit();
    }

    @Test
    public void firstReadStoresAndReturnsDefault() {
        assertEquals(0, PreferencesClass.getInt("pos"));
        assertEquals("8080", PreferencesClass.getPort("port"));
        assertFalse(PreferencesClass.getBool("bool"));
        assertFalse(PreferencesClass.getVPNBool("vpn"));
        assertEquals("203.0.113.10", PreferencesClass.getAddress("address"));
        // Each of the five reads stored its default, so five reads of missing keys leave exactly
        // five entries.
        assertEquals(5, file.getAll().size());
    }

    @Test
    public void setValueIsReadBack() {
        PreferencesClass.setInt("pos", 4);
        PreferencesClass.setPort("port", "3128");
        PreferencesClass.setBoolean("bool", true);
        PreferencesClass.setVPNBoolean("vpn", true);
        PreferencesClass.setAdress("address", "192.0.2.1");
        // Each value set is returned unchanged by the matching getter.
        assertEquals(4, PreferencesClass.getInt("pos"));
        assertEquals("3128", PreferencesClass.getPort("port"));
        assertTrue(PreferencesClass.getBool("bool"));
        assertTrue(PreferencesClass.getVPNBool("vpn"));
        assertEquals("192.0.2.1", PreferencesClass.getAddress("address"));
    }

    @Test
    public void nullKeyIsIgnoredAndNullPortFallsBackToDefault() {
        PreferencesClass.setInt(null, 4);
        PreferencesClass.setPort(null, "3128");
        PreferencesClass.setBoolean(null, true);
        PreferencesClass.setVPNBoolean(null, true);
        PreferencesClass.setAdress(null, "192.0.2.1");
        // A set with a null key writes nothing.
        assertTrue(file.getAll().isEmpty());

        PreferencesClass.setPort("port", "3128");
        // Storing a null port makes the next read return the default 8080.
        PreferencesClass.setPort("port", null);
        assertEquals("8080", PreferencesClass.getPort("port"));
    }
}
