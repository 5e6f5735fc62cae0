// Stand-in for a minified holder of one map that R8 moved into an ads package (not Google Mobile
// Ads API); the shared view models keep their lifecycle owners in it (kind 1).
package com.google.android.gms.internal.ads;

import java.util.HashMap;

public final class ob0 {
    public final HashMap<String, Object> q = new HashMap<>();

    public ob0(int kind) {
    }
}
