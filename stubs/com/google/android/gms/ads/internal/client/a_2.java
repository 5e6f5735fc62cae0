// Stand-in for an outlined string helper of the Google Mobile Ads SDK
// (com.google.android.gms.ads.internal.client.a_2), which no registry serves.
package com.google.android.gms.ads.internal.client;

public final class a_2 {

    private a_2() {
    }

    /** Concatenates the two strings. */
    public static String h(String first, String second) {
        return first + second;
    }
}
