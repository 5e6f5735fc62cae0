// Stand-in for ordinary helpers that R8 moved into an ads package (not Google Mobile Ads API):
// ViewBindings.findChildViewById and Kotlin's Closeable.closeFinally.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

import java.io.Closeable;

public final class y_2 {

    private y_2() {
    }

    /** findChildViewById: the first view with id under a direct child of rootView, else null. */
    public static View g(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    /** closeFinally */
    public static void b(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
