// Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue(Impl) under the minified name R8
// gave it (Remote Config is not served): a() asLong, b() asString, i the value's source.
package com.google.android.gms.internal.ads;

public final class j40 {

    public final String h;
    public final int i;

    public j40(String value, int source) {
        this.h = value;
        this.i = source;
    }

    /** asLong: the static default 0 for an empty value. */
    public long a() {
        if (h.isEmpty()) {
            return 0L;
        }
        try {
            return Long.parseLong(h.trim());
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(String.format("[Value: %s] cannot be converted to a %s.", h, "long"), e);
        }
    }

    /** asString */
    public String b() {
        return h;
    }
}
