// Stand-in for the minified r1.e, which R8 merged from androidx.room.EntityInsertionAdapter
// (kind 1) and androidx.room.EntityDeletionOrUpdateAdapter (kind 0) of Room 2.6.1, named as the
// app's code calls it: d(statement, entity) = bind, f(entity) = insert, e(entities) =
// handleMultiple. It is a SharedSQLiteStatement (a() = acquire, c() = release) and hands f and e
// on to the Room adapter of its kind.
package r1;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public abstract class e extends t_2 {

    private final EntityInsertionAdapter<Object> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<Object> deletionOrUpdateAdapter;

    public e(RoomDatabase database, int kind) {
        super(database);
        if (kind == 1) {
            insertionAdapter = new EntityInsertionAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return e.this.b();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    e.this.d(statement, entity);
                }
            };
            deletionOrUpdateAdapter = null;
        } else {
            insertionAdapter = null;
            deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<Object>(database) {
                @Override
                protected String createQuery() {
                    return e.this.b();
                }

                @Override
                protected void bind(SupportSQLiteStatement statement, Object entity) {
                    e.this.d(statement, entity);
                }
            };
        }
    }

    /** bind */
    public abstract void d(SupportSQLiteStatement statement, Object entity);

    /** insert (kind 1) */
    public final void f(Object entity) {
        insertionAdapter.insert(entity);
    }

    /** handleMultiple (kind 0) */
    public final int e(Object[] entities) {
        return deletionOrUpdateAdapter.handleMultiple(entities);
    }
}
