// Stand-in for Tink's AesCtrParams proto under its minified name (shaded into the ads SDK, not
// served): y() newBuilder, B setIvSize.
package com.google.android.gms.internal.ads;

public final class a02 {

    private int ivSize;

    public static c42 y() {
        return new c42(new a02());
    }

    public static void B(a02 params, int ivSize) {
        params.ivSize = ivSize;
    }
}
