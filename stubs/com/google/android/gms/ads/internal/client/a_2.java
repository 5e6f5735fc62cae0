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

    /** A StringBuilder holding the five strings, one after the other. */
    public static StringBuilder i(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
