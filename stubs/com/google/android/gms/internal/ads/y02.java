// Stand-in for Tink's HmacParams proto under its minified name (shaded into the ads SDK, not
// served): z() newBuilder, C setHash, D setTagSize.
package com.google.android.gms.internal.ads;

public final class y02 {

    private s02 hash;
    private int tagSize;

    public static c42 z() {
        return new c42(new y02());
    }

    public static void C(y02 params, s02 hash) {
        params.hash = hash;
    }

    public static void D(y02 params, int tagSize) {
        params.tagSize = tagSize;
    }
}
