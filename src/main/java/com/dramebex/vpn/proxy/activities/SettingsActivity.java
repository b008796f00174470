/*
 * Settings screen where the user picks a country from a flag spinner, sees its IP and a port, and
 * saves the choice from a menu item. The saved "pos" indexes the parallel country, flag and IP
 * arrays, and VPNActivityone reads it back. A radio group decides whether the spinner is enabled.
 * Once a non-default option is checked, picking a country fills in its IP and a random port and
 * may show an interstitial.
 */
package com.dramebex.vpn.proxy.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import com.dramebex.vpn.proxy.R;
import com.dramebex.vpn.proxy.ads.BannerClass;
import com.dramebex.vpn.proxy.classes.Application;
import com.dramebex.vpn.proxy.classes.CustomAdapter;
import com.dramebex.vpn.proxy.classes.PreferencesClass;

import java.util.Random;

public class SettingsActivity extends BannerClass  implements AdapterView.OnItemSelectedListener{

    private Spinner countryspinner;
    private EditText ipproxy, portproxt;
    private RadioGroup radiogroup;
    int pos;
    String[] ipaddress, countryNames,port;
    /**
     * Starts at -1, so ads show on the second selection and then every third one, like
     * MainActivity's counter. It is separate from VPNActivityone.spinnerAdCount.
     */
    public static int spinnerAdCount = -1;
    LinearLayout layout_banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpnsetting_activityone);

        layout_banner= findViewById(R.id.layout_banner);
        showAdd(SettingsActivity.this,layout_banner);

        initialized();
    }

    /**
     * This method is used to initialize the components in SettingsActivity class
     */
    private void initialized() {

        // Preferences must be initialized before the getInt and getPort reads below.
        PreferencesClass.init(this);
        pos = PreferencesClass.getInt("pos");
        countryNames = getResources().getStringArray(R.array.countries);
        // The order must match R.array.countries and R.array.ipaddresses, because one position
        // indexes all three arrays.
        int flags[] = { R.drawable.canada, R.drawable.korea, R.drawable.sudi, R.drawable.america, R.drawable.australia,R.drawable.qatter,R.drawable.france,R.drawable.germany,R.drawable.russia };
        ipaddress = getResources().getStringArray(R.array.ipaddresses);
        port = getResources().getStringArray(R.array.port);
        radiogroup = findViewById(R.id.radiogroup);
        countryspinner = findViewById(R.id.country_spinner);
        // countryspinner must be found first, since changeValue enables or disables it. Calling it
        // here sets the spinner state for the initially checked button before any listener exists.
        changeValue(radiogroup);
        ipproxy = findViewById(R.id.proxyip);
        portproxt = findViewById(R.id.proxyport);
        CustomAdapter customAdapter = new CustomAdapter(getApplicationContext(), flags,countryNames);
        countryspinner.setAdapter(customAdapter);
        countryspinner.setSelection(pos);
        // pos must be a valid index into ipaddress, or this line throws.
        ipproxy.setText(ipaddress[pos]);
        // The port shown comes from the saved value, not from the port array.
        portproxt.setText(PreferencesClass.getPort("port"));

        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (radiogroup.getCheckedRadioButtonId() == R.id.defaultproxy) {
                    ipproxy.setClickable(false);
                    portproxt.setClickable(false);
                    changeOption(false);
                }

                else {
                    changeOption(true);
                    // The item listener is attached only after a non-default option is checked.
                    // Before that, spinner changes do not touch the IP, the port or the ad
                    // counter.
                    countryspinner.setOnItemSelectedListener(SettingsActivity.this);

                }
            }
        });
    }
    //    Menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.save_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Save the selected country position and port, then close the screen
        int id = item.getItemId();
        if (id == R.id.action_save) {
            // Only the position and the port are stored. The IP is not saved; it is looked up
            // again from the position.
            PreferencesClass.setInt("pos", countryspinner.getSelectedItemPosition());
            PreferencesClass.setPort("port",portproxt.getText().toString());
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {
        Random r = new Random();
        // The port is drawn at random from R.array.port on every selection, whatever the country.
        // The IP comes from the same index i as the country.
        portproxt.setText(port[ r.nextInt(port.length)]);
        ipproxy.setText(ipaddress[i]);
        if (spinnerAdCount == 0 || spinnerAdCount == 3) {
            spinnerAdCount = 0;
            Application.showInterstial();
        }
        spinnerAdCount++;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * This method is to disable or enable the SPinner
     */
     public void changeOption(boolean option) {
            // This branch has the same effect as setEnabled(option).
            if(option == false){
                countryspinner.setEnabled(false);
            }else{
                countryspinner.setEnabled(true);
            }
    }

    /**
     * Enables or disables the country spinner based on the checked radio button
     * @param radiogroup the group holding the proxy choice
     */
     public void changeValue(RadioGroup radiogroup){
        if(radiogroup.getCheckedRadioButtonId() == R.id.defaultproxy){
            countryspinner.setEnabled(false);
        }else{
            countryspinner.setEnabled(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Returns early unless the activity is finishing, so the reset below only runs when the
        // screen is being left.
        if (!isFinishing()) {
            return;
        }

        // Restores the widgets from the stored values, which drops unsaved edits. After a save,
        // these are the values just saved.
        pos = PreferencesClass.getInt("pos");
        countryspinner.setSelection(pos);
        ipproxy.setText(ipaddress[pos]);

        portproxt.setText(PreferencesClass.getPort("port"));

    }

}
