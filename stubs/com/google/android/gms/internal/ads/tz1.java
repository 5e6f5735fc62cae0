// Stand-in for Tink's AesCtrHmacAeadKeyFormat proto under its minified name (shaded into the ads
// SDK, not served): x() newBuilder, C setAesCtrKeyFormat, D setHmacKeyFormat, a() toByteString
// (the stand-in keeps the message itself).
package com.google.android.gms.internal.ads;

public final class tz1 {

    private yz1 aesCtrKeyFormat;
    private w02 hmacKeyFormat;

    public static c42 x() {
        return new c42(new tz1());
    }

    public static void C(tz1 format, yz1 aesCtrKeyFormat) {
        format.aesCtrKeyFormat = aesCtrKeyFormat;
    }

    public static void D(tz1 format, w02 hmacKeyFormat) {
        format.hmacKeyFormat = hmacKeyFormat;
    }

    public final Object a() {
        return this;
    }
}
