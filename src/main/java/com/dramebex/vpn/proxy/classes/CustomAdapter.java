/*
 * Backs a spinner with two parallel arrays, pairing the drawable resource id flags[i] with the
 * name countryNames[i] for row i.
 */
package com.dramebex.vpn.proxy.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramebex.vpn.proxy.R;

/**
 * Country spinner adapter: each row shows the country's flag and name.
 */
public class CustomAdapter extends BaseAdapter {
    int flags[];
    String[] countryNames;
    LayoutInflater inflater;

    public CustomAdapter(Context context, int[] flags, String[] countryNames) {
        this.flags = flags;
        this.countryNames = countryNames;
        inflater = LayoutInflater.from (context);
    }

    @Override
    public int getCount() {
        // The row count comes from flags alone, so countryNames needs at least as many entries or
        // getItem and getView throw ArrayIndexOutOfBoundsException.
        return flags.length;
    }

    @Override
    public Object getItem(int i) {
        return countryNames[i];
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call; the passed-in view is replaced, never reused.
        view = inflater.inflate (R.layout.custom_spinner_items, viewGroup, false);
        ((ImageView) view.findViewById (R.id.imageView)).setImageResource (flags[i]);
        ((TextView) view.findViewById (R.id.textView)).setText (countryNames[i]);
        return view;
    }

}
