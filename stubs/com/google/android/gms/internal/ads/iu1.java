// Stand-in for Tink's AesCtrHmacAeadParameters.Variant under its minified name (shaded into the ads
// SDK, not served): b TINK, c CRUNCHY, d NO_PREFIX.
package com.google.android.gms.internal.ads;

public final class iu1 {

    public static final iu1 b = new iu1("TINK");
    public static final iu1 c = new iu1("CRUNCHY");
    public static final iu1 d = new iu1("NO_PREFIX");

    private final String name;

    private iu1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
