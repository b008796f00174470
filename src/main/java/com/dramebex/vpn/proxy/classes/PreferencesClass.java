/*
 * Wraps one private SharedPreferences file in static setters and getters for booleans, ints, and
 * string port and address values. init must be called first: until then setters silently do
 * nothing, while getters use mPref directly. Each getter writes its default for a missing key
 * before reading, so the first read also saves that default.
 */
package com.dramebex.vpn.proxy.classes;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesClass {

        /**
         * Null until init runs. It is shared by every method, so all keys live in the one file
         * named by NAME.
         */
        private static SharedPreferences mPref;
        private static final String NAME = "VPNDATA";


        public static void init(Context context) {
            mPref = context.getSharedPreferences (NAME, Context.MODE_PRIVATE);
        }

        /**
         * Ignores a null key and calls made before init. commit writes synchronously before
         * returning.
         */
        public static void setBoolean(String key, boolean value) {
            if(key == null)
                return;

            if(mPref != null) {
                SharedPreferences.Editor editor = mPref.edit ();
                editor.putBoolean (key, value);
                editor.commit ();
            }
        }


        /**
         * On a missing key, false is stored first, so a new key reads false and later contains
         * checks see it as present.
         */
        public static boolean getBool(String key) {
            if(mPref == null || !mPref.contains (key)) {
                SharedPreferences.Editor editor = mPref.edit ();
                editor.putBoolean (key, false);
                editor.commit ();
            }

            return mPref.getBoolean (key, false);
        }
    /**
     * Writes to the same file and the same key space as setBoolean, so the two methods can
     * overwrite each other's keys.
     */
    public static void setVPNBoolean(String key, boolean value) {
        if(key == null)
            return;

        if(mPref != null) {
            SharedPreferences.Editor editor = mPref.edit ();
            editor.putBoolean (key, value);
            editor.commit ();
        }
    }


    public static boolean getVPNBool(String key) {
        if(mPref == null || !mPref.contains (key)) {
            SharedPreferences.Editor editor = mPref.edit ();
            editor.putBoolean (key, false);
            editor.commit ();
        }

        return mPref.getBoolean (key, false);
    }



    public static void setInt(String key, int value) {
        if(key == null)
            return;

        if(mPref != null) {
            SharedPreferences.Editor editor = mPref.edit ();
            editor.putInt (key, value);
            editor.commit ();
        }

    }

        /**
         * A key that was never set is written as 0 and then read back as 0.
         */
        public static int getInt(String key) {
            if(mPref == null || !mPref.contains (key)) {
                SharedPreferences.Editor editor = mPref.edit ();
                editor.putInt (key, 0);
                editor.commit ();
            }

            return mPref.getInt (key, 0);


        }

    /**
     * Stores the port as a string without checking that it is numeric.
     */
    public static void setPort(String key, String value) {
        if(key == null)
            return;

        if(mPref != null) {
            SharedPreferences.Editor editor = mPref.edit ();
            editor.putString (key, value);
            editor.commit ();
        }

    }
        /**
         * A missing key is saved as "8080", and that value is returned.
         */
        public static String getPort(String key) {
        if(mPref == null || !mPref.contains (key)) {
            SharedPreferences.Editor editor = mPref.edit ();
            editor.putString (key, "8080");
            editor.commit ();
        }

        return mPref.getString (key, "8080");


        }

        public static void setAdress(String key, String value) {
            if(key == null)
                return;

            if(mPref != null) {
                SharedPreferences.Editor editor = mPref.edit ();
                editor.putString (key, value);
                editor.commit ();
            }

        }
        /**
         * A missing key is saved with the built-in default address, and that address is returned
         * until setAdress replaces it.
         */
        public static String getAddress(String key) {
            if(mPref == null || !mPref.contains (key)) {
                SharedPreferences.Editor editor = mPref.edit ();
                editor.putString (key, "203.0.113.10");
                editor.commit ();
            }

            return mPref.getString (key, "203.0.113.10");


        }


}
