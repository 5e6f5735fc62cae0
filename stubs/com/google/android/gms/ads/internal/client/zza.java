// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.internal.client.zza), which
// no registry serves: the click callback that AdListener implements.
package com.google.android.gms.ads.internal.client;

public interface zza {

    void onAdClicked();
}
