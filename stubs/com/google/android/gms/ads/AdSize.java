// Stand-in for Google Mobile Ads' AdSize: only the banner size is used.
package com.google.android.gms.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
