package com.dramebex.vpn.proxy.classes;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Site spinner adapter: each row shows a site's name.
 */
public class CustomSiteAdapter extends ArrayAdapter<String> {

    public CustomSiteAdapter(Context context, String[] siteNames) {
        super (context, android.R.layout.simple_spinner_item, siteNames);
    }

}
