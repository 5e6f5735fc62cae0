// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdSize), which no registry
// serves: the two banner sizes the app uses, in dp.
package com.google.android.gms.ads;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);

    final int width;
    final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
