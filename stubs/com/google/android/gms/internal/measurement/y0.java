// Stand-in for a minified helper class where R8 merged static helpers of several libraries; l is the
// quiet close of streams (closeIO) the file helpers call.
package com.google.android.gms.internal.measurement;

import java.io.Closeable;
import java.io.IOException;

public final class y0 {

    private y0() {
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
