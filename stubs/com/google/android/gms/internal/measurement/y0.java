// Stand-in for a minified class into which R8 moved plain library helpers; here
// q(cursor, name) = androidx.room.util.CursorUtil.getColumnIndexOrThrow (Room 2.6.1).
package com.google.android.gms.internal.measurement;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class y0 {

    private y0() {
    }

    /** CursorUtil.getColumnIndexOrThrow */
    public static int q(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
