// Stand-in for Tink's AesCtrHmacAeadProtoSerialization under its minified name (shaded into the ads
// SDK, not served): a = its parameters serializer, which the code reads and drops.
package com.google.android.gms.internal.ads;

public final class lu1 {

    /**
     * It is never assigned here, so it stays null, while Tink's field holds a built serializer.
     */
    public static jx1 a;

    private lu1() {
    }
}
