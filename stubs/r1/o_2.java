// Stand-in for the minified androidx.room.RoomDatabase (Room 2.6.1), named as the app's code calls
// it: c() = beginTransaction, o() = setTransactionSuccessful, k() = endTransaction. It is a real
// RoomDatabase, so Room builds and opens the app's database through it.
package r1;

import androidx.room.RoomDatabase;

public abstract class o_2 extends RoomDatabase {

    /** beginTransaction */
    public final void c() {
        beginTransaction();
    }

    /** setTransactionSuccessful */
    public final void o() {
        setTransactionSuccessful();
    }

    /** endTransaction */
    public final void k() {
        endTransaction();
    }
}
