// Stand-in for the Google Mobile Ads SDK's ad WebView (com.google.android.gms.internal.ads.ns),
// which no registry serves: the one member the app's code calls.
package com.google.android.gms.internal.ads;

public interface ns {

    /** Evaluates the script in the ad's WebView. */
    void zza(String script);
}
