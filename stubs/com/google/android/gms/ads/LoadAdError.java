// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.LoadAdError), which no
// registry serves: the error a failed load reports.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
