// Stand-in for the minified androidx.room.SharedSQLiteStatement (Room 2.6.1), named as the app's
// code calls it: b() = createQuery, a() = acquire, c(statement) = release. It is a real
// SharedSQLiteStatement.
package r1;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class t_2 extends SharedSQLiteStatement {

    public t_2(RoomDatabase database) {
        super(database);
    }

    /** createQuery */
    public abstract String b();

    @Override
    protected String createQuery() {
        return b();
    }

    /** acquire */
    public final SupportSQLiteStatement a() {
        return acquire();
    }

    /** release */
    public final void c(SupportSQLiteStatement statement) {
        release(statement);
    }
}
