// Stand-in for a minified Google Mobile Ads SDK interface (not served): a callback given one
// listener to notify.
package com.google.android.gms.internal.ads;

public interface sk0 {

    void zza_4(Object listener);
}
