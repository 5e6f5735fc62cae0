// Stand-in for Google datatransport's SQLiteEventStore (not served), joined to its minified stand-in
// r4.t_2: its database, the synchronization guard and the transport-context id lookup.
package persistence;

import android.database.sqlite.SQLiteDatabase;

import events.EventQuery;
import storage.DatabaseLock;

public class EventStore extends r4.t_2 {

    /** The store's synchronization guard; none here. */
    public static DatabaseLock dbLock;

    private final SQLiteDatabase database;

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** getTransportContextId: the id of the context's row in transport_contexts, or null. */
    public static Long findContextId(SQLiteDatabase db, EventQuery query) {
        return r4.t_2.contextId(db, query);
    }

    /** SQLiteEventStore.Function. */
    public interface DatabaseFunction extends r4.t_2.a_2 {
    }
}
