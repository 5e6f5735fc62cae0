// Stand-in for Tink's AesCtrKeyFormat proto under its minified name (shaded into the ads SDK, not
// served): y() newBuilder, D setParams, E setKeySize.
package com.google.android.gms.internal.ads;

public final class yz1 {

    private a02 params;
    private int keySize;

    public static c42 y() {
        return new c42(new yz1());
    }

    public static void D(yz1 format, a02 params) {
        format.params = params;
    }

    public static void E(yz1 format, int keySize) {
        format.keySize = keySize;
    }
}
