// Stand-in for Kotlin collection helpers that R8 moved into an ads package (not Google Mobile Ads
// API); each hands on to kotlin-stdlib.
package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class wb1 {

    private wb1() {
    }

    /** listOf(vararg) */
    public static <T> List<T> s(T[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** lastIndex */
    public static int n(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}
