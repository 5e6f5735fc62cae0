// Stand-in for the minified androidx.room.util.DBUtil (Room 2.6.1), named as the app's code calls
// it: q(db, query, maybeCopy) = query(db, query, maybeCopy, null), l(db) = dropFtsSyncTriggers.
package f5;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 {

    private a_2() {
    }

    /** DBUtil.query */
    public static Cursor q(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }

    /** DBUtil.dropFtsSyncTriggers */
    public static void l(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }
}
