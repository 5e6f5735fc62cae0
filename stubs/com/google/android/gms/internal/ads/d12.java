// Stand-in for Tink's KeyTemplate proto under its minified name (shaded into the ads SDK, not
// served): x() = newBuilder.
package com.google.android.gms.internal.ads;

public final class d12 {

    String typeUrl;
    Object value;
    u12 outputPrefixType;

    public static c12 x() {
        return new c12(new d12());
    }
}
