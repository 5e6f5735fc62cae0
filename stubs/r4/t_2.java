// Stand-in for Google datatransport's SQLiteEventStore under its minified name (not served): the
// parts an R8-merged app class calls when it purges over-retried events. Dropped events are only
// counted here; s its config, t() loadEvents, A() tryWithCursor, b_2 an event's metadata.
package r4;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class t_2 {

    public final Map<String, Long> droppedCounts = new LinkedHashMap<>();

    /** The store's config. */
    public final r4.e s = new r4.e();

    /** getTransportContextId: the id of the context's row in transport_contexts, or null. */
    public static Long contextId(SQLiteDatabase db, k4.s_2 context) {
        // Matches backend name and priority only; SQLiteEventStore also requires the extras to
        // match, or to be null for a context without extras.
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority.ordinal())}, null, null, null);
        return (Long) A(cursor, rows -> ((Cursor) rows).moveToNext() ? Long.valueOf(((Cursor) rows).getLong(0)) : null);
    }

    /** loadEvents: up to limit events of a transport context, oldest first. */
    public ArrayList t(SQLiteDatabase db, k4.s_2 context, int limit) {
        ArrayList<i_2> events = new ArrayList<>();
        Long id = contextId(db, context);
        if (id == null) {
            return events;
        }
        // Reads only _id, so each event gets empty metadata and no payload, transport name or
        // times, which SQLiteEventStore's loadEvents reads from the row.
        Cursor cursor = db.query("events", new String[]{"_id"}, "context_id = ?", new String[]{id.toString()},
                null, null, "_id", String.valueOf(limit));
        A(cursor, rows -> {
            while (((Cursor) rows).moveToNext()) {
                events.add(new r4.b_2(((Cursor) rows).getLong(0), context, new k4.h_2(new LinkedHashMap<>())));
            }
            return null;
        });
        return events;
    }

    /** tryWithCursor: applies the function to the cursor and closes it. */
    public static Object A(Cursor cursor, a_2 function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }

    /** recordLogEventDropped: count events of a transport dropped for a reason. */
    public void d(long count, n4.c_2.a_2 reason, String transportName) {
        droppedCounts.merge(transportName + "/" + reason, count, Long::sum);
    }

    /** SQLiteEventStore.Function: a step run on the store's database. */
    public interface a_2 {

        Object apply(Object database);
    }

    /** An event's metadata entry: a name, b value. */
    public static final class b_2 {

        public final String a;
        public final String b;

        public b_2(String name, String value) {
            this.a = name;
            this.b = value;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof b_2 && a.equals(((b_2) other).a) && b.equals(((b_2) other).b);
        }

        @Override
        public int hashCode() {
            return a.hashCode() * 31 + b.hashCode();
        }
    }
}
