/*
 * Screen that simulates connecting through the chosen country and then opens a site in VPNWebview.
 * The saved country position selects a country-specific array of site addresses, and the site
 * spinner position indexes into that array. Tapping the connect image shows a progress bar for
 * three seconds and then picks one of three outcomes at random. Only the success outcome enables
 * the spinner and the start button. Interstitials are paced by two static counters.
 */
package com.dramebex.vpn.proxy.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.dramebex.vpn.proxy.R;
import com.dramebex.vpn.proxy.ads.BannerClass;
import com.dramebex.vpn.proxy.classes.Application;
import com.dramebex.vpn.proxy.classes.CustomSiteAdapter;
import com.dramebex.vpn.proxy.classes.PreferencesClass;
import com.dramebex.vpn.proxy.classes.Utilities;
import com.dramebex.vpn.proxy.classes.VPNWebview;

import java.util.Random;

public class VPNActivityone extends BannerClass implements View.OnClickListener,AdapterView.OnItemSelectedListener {

    private Button btn_start;
    /**
     * Holds the country-specific site addresses. It is reloaded in initialized and onResume, and
     * indexed by the site spinner position.
     */
    private String websitedata[] = null;
    private ImageView btn_vpnsetting;
    private Spinner siteSpinner;
    private String[] countryNames;
    private TextView indicator;
    private ProgressBar progressBar;
    private int pos;
    private Random random;
    private boolean networkCheck = false;
    CustomSiteAdapter customAdapter;
    String[] siteName;
    /**
     * Starts at 0, unlike the other counters. Ads therefore show on the 1st, 4th, 7th, and so on,
     * successful connect.
     */
    public static int connectAdCount = 0;
    /**
     * Starts at -1. No ad shows on the first selection; ads then show on the 2nd, 5th, 8th, and so
     * on.
     */
    public static int spinnerAdCount = -1;
    LinearLayout layout_banner;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vpn_activityone);

        layout_banner= findViewById(R.id.layout_banner);
        showAdd(VPNActivityone.this,layout_banner);

        networkCheck = Utilities.isNetworkAvailable(this);

        // If there is no network connection then show a message
        if (!networkCheck) {
            // While offline, initialized is skipped, so no listeners or views are set up.
            Utilities.showConnectivityErrorDialog(this);
        }
        else
            // Otherwise initialize the components
            initialized();

    }

    /**
     * Method is to initialize the all components
     */
    private void initialized() {

         // Labels for the site spinner. Their order must line up with each country array so that
         // one position maps to one address.
         siteName = getResources().getStringArray(R.array.websites);
         customAdapter = new CustomSiteAdapter(this, siteName);

        PreferencesClass.init(this);
        countryNames = getResources().getStringArray(R.array.countries);
        pos = PreferencesClass.getInt("pos");
        websitedata = null;
        // Countries are matched by exact, case-sensitive display name against the entries of
        // R.array.countries.
        if (countryNames[pos].equals("Canada"))
        {
            websitedata = getResources().getStringArray(R.array.canada);
        }
        else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);
        }

        else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);
        }

        else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);
        }
        else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);
        }
        else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);
        }
        else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);
        }
        else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = getResources().getStringArray(R.array.sudi);
        }
        else if (countryNames[pos].equals("qatar")) {
            websitedata = getResources().getStringArray(R.array.qatar);
        }

        random = new Random();
        progressBar = findViewById(R.id.progressbar);
        btn_vpnsetting = findViewById(R.id.vpnenable);

        btn_start = findViewById(R.id.btn_start);
        // The start button and the site spinner stay disabled until a simulated connect succeeds.
        btn_start.setEnabled(false);

        indicator = findViewById(R.id.indication);
        siteSpinner = findViewById(R.id.sitespinner);
        siteSpinner.setEnabled(false);

        btn_vpnsetting.setOnClickListener(this);
        btn_start.setOnClickListener(this);
        siteSpinner.setOnItemSelectedListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {


            case R.id.btn_start:

                int position = siteSpinner.getSelectedItemPosition();
                // The site spinner position indexes the country array, so that array needs at
                // least as many entries as R.array.websites.
                String website = websitedata[position];
                Intent intent = new Intent(VPNActivityone.this, VPNWebview.class);
                intent.putExtra("website", website);
                startActivity(intent);

                break;

            case R.id.vpnenable:

                progressBar.setVisibility(View.VISIBLE);

                // The handler posts to the thread that handled the click, so after 3000 ms the
                // body can update views directly.
                new Handler().postDelayed(new Runnable() {
                    @SuppressLint("WrongConstant")
                    @Override

                    public void run() {

                        progressBar.setVisibility(View.GONE);

                        String[] values = {"Internet Error,Try Again","VPN Successfully Connected","Check Proxy Setting"};
                        // A uniform choice among three outcomes, so each has about a one-in-three
                        // chance. No network state is consulted.
                        int random1 = random.nextInt(values.length);


                        if (values[random1].equals("Internet Error,Try Again")) {

                            // Passes 1000 where a Toast duration is expected; the @SuppressLint
                            // above covers this.
                            Toast.makeText(getApplicationContext(), values[random1], 1000).show();
                        }
                        else if (values[random1].equals("VPN Successfully Connected")){

                            Toast.makeText(getApplicationContext(), values[random1], 1000).show();
                            btn_vpnsetting.setImageResource(R.drawable.btn_vpn_sel);
                            indicator.setText("VPN Enabled");
                            // The connect image is disabled after a success, so each instance of
                            // this screen connects at most once.
                            btn_vpnsetting.setEnabled(false);
                            siteSpinner.setEnabled(true);
                            // The adapter is attached only on success, so before that the spinner
                            // has no items to select.
                            siteSpinner.setAdapter(customAdapter);
                            btn_start.setEnabled(true);
                            btn_start.setVisibility(View.VISIBLE);

                            if (connectAdCount == 0 || connectAdCount == 3) {
                                connectAdCount = 0;

                                Application.showInterstial();
                            }
                            connectAdCount++;

                        }else if (values[random1].equals("Check Proxy Setting")){
                            Toast.makeText(getApplicationContext(), values[random1], 1000).show();
                        }
                    }
                }, 3000);

                break;

        }


    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {

        // Same rhythm as the SettingsActivity counter, but this counter is separate and static to
        // this class.
        if (spinnerAdCount == 0 || spinnerAdCount == 3) {
            spinnerAdCount = 0;
            Application.showInterstial();
        }
        spinnerAdCount++;

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    @Override
    public void onResume() {
        super.onResume();
        PreferencesClass.init(this);
        pos = PreferencesClass.getInt("pos");
        countryNames = getResources().getStringArray(R.array.countries);
        websitedata = null;
        if (countryNames[pos].equals("Canada"))
        {
            websitedata = getResources().getStringArray(R.array.canada);
        }
        else if (countryNames[pos].equals("Korea")) {
            websitedata = getResources().getStringArray(R.array.korea);
        }

        else if (countryNames[pos].equals("USA")) {
            websitedata = getResources().getStringArray(R.array.usa);
        }

        else if (countryNames[pos].equals("Australia")) {
            websitedata = getResources().getStringArray(R.array.australia);
        }
        else if (countryNames[pos].equals("France")) {
            websitedata = getResources().getStringArray(R.array.france);
        }
        else if (countryNames[pos].equals("Germany")) {
            websitedata = getResources().getStringArray(R.array.germany);
        }
        else if (countryNames[pos].equals("Russia")) {
            websitedata = getResources().getStringArray(R.array.russia);
        }
        else if (countryNames[pos].equals("Suid Arabia")) {
            websitedata = getResources().getStringArray(R.array.sudi);
        }
        else if (countryNames[pos].equals("Qatar")) {
            websitedata = getResources().getStringArray(R.array.qatar);
        }
    }

    /**
     * Public with a View parameter, the signature android:onClick needs. It shares a store link
     * built from this app's package name.
     */
    public void shareApp(View view) {
        Intent i = new Intent(android.content.Intent.ACTION_SEND);
        i.setType("text/plain");

        String shareBody = "https://play.google.com/store/apps/details?id=" + getPackageName();
        i.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) +" (Open it in Google Play Store to Download the Application)");
        i.putExtra(Intent.EXTRA_TEXT,shareBody);
        startActivity(Intent.createChooser(i, "Share via"));
    }
    /**
     * Opens the store listing for this app's own package name, the same link that shareApp sends.
     */
    public void moreapps(View view) {
        String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
    }
}
