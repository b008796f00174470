/*
 * Home screen that shows a banner ad and checks connectivity. When online, it wires two buttons
 * that open the site-unblocking screen or the settings screen. Opening the unblocking screen also
 * advances a static counter that shows an interstitial on some taps.
 */
package com.dramebex.vpn.proxy.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dramebex.vpn.proxy.R;
import com.dramebex.vpn.proxy.ads.BannerClass;
import com.dramebex.vpn.proxy.classes.Application;
import com.dramebex.vpn.proxy.classes.Utilities;

public class MainActivity extends BannerClass implements View.OnClickListener {

    private Button btn_unblocksites, btn_settings;
    private boolean networkCheck = false;

    /**
     * Static, so it is shared by every instance. Starting at -1 means the first tap only raises it
     * to 0.
     */
    public static int adcount = -1;
    LinearLayout layout_banner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activityone);

        layout_banner= findViewById(R.id.layout_banner);
        showAdd(MainActivity.this,layout_banner);

        // Checking network connectivity
        networkCheck = Utilities.isNetworkAvailable(this);

        // If there is no network connection then show a message
        if (!networkCheck) {
            // The buttons get no listeners while offline, because initialized is skipped.
            Utilities.showConnectivityErrorDialog(this);
        }
        else
            // Otherwise initialize the components
            initialized();

    }

    /**
     * This method is used to initialize the components of MainActivity class.
     */
    private void initialized() {

        btn_unblocksites = findViewById(R.id.btn_block);
        btn_settings = findViewById(R.id.btn_settings);


        btn_unblocksites.setOnClickListener(this);
        btn_settings.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_block:
                startActivity(new Intent(MainActivity.this, VPNActivityone.class));
                // The interstitial request is made after the new screen has been launched.
                showInterstial();

                break;

            case R.id.btn_settings:
                startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                break;

        }

    }

    /**
     * Traced from -1, calls 1 to 5 leave the counter at 0, 1, 2, 3, 1. Ads show on calls 2 and 5,
     * and then on every third call after that.
     */
    public static void showInterstial() {

        if (adcount == 0 || adcount == 3)
        {
            Application.showInterstial();
            adcount = 0;
        }
        adcount++;

    }



}
