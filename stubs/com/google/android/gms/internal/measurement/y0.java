// Stand-in for a minified class into which R8 moved plain library helpers:
// u = material-dialogs' ColorsKt.resolveColor (R8 dropped its always-null res argument);
// l = the quiet close of streams (closeIO) the file helpers call.
package com.google.android.gms.internal.measurement;

import java.io.Closeable;
import java.io.IOException;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.utils.ColorsKt;

import kotlin.jvm.functions.Function0;

public final class y0 {

    private y0() {
    }

    /** resolveColor(attr, fallback); the mask marks the arguments left at their default (null) */
    public static int u(MaterialDialog dialog, Integer attr, Function0<Integer> fallback, int mask) {
        return ColorsKt.resolveColor(dialog, null, attr, fallback);
    }

    /** Closes each non-null stream, ignoring failures. */
    public static void l(Closeable... closeables) {
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
