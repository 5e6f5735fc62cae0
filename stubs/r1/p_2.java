// Stand-in for the minified androidx.room.RoomSQLiteQuery (Room 2.6.1), named as the app's code
// calls it: b(argCount, sql) = acquire(sql, argCount), d() = release. Room's class is final, so
// this one is a SupportSQLiteQuery that hands on to the RoomSQLiteQuery it holds.
package r1;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class p_2 implements SupportSQLiteQuery {

    private final RoomSQLiteQuery query;

    private p_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** acquire */
    public static p_2 b(int argumentCount, String sql) {
        return new p_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    /** release */
    public void d() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
