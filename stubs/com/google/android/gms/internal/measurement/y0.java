// Stand-in for a minified class where R8 merged static helpers into a measurement-SDK class; the
// member here is material-dialogs' ColorsKt.resolveColor (R8 dropped its always-null res argument)
// and hands on to it.
package com.google.android.gms.internal.measurement;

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
}
