// Stand-in for Tink's AesCtrHmacAeadParameters.HashType under its minified name (shaded into the
// ads SDK, not served): b SHA1, c SHA224, d SHA256, e SHA384, f SHA512.
package com.google.android.gms.internal.ads;

public final class hu1 {

    public static final hu1 b = new hu1("SHA1");
    public static final hu1 c = new hu1("SHA224");
    public static final hu1 d = new hu1("SHA256");
    public static final hu1 e = new hu1("SHA384");
    public static final hu1 f = new hu1("SHA512");

    private final String name;

    private hu1(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
