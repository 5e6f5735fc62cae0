// Stand-in for Tink's HmacKeyFormat proto under its minified name (shaded into the ads SDK, not
// served): y() newBuilder, D setParams, E setKeySize.
package com.google.android.gms.internal.ads;

public final class w02 {

    private y02 params;
    private int keySize;

    public static c42 y() {
        return new c42(new w02());
    }

    public static void D(w02 format, y02 params) {
        format.params = params;
    }

    public static void E(w02 format, int keySize) {
        format.keySize = keySize;
    }
}
