// Stand-in for Google datatransport's SQLiteEventStore under its minified name (not served): the
// parts an R8-merged app class calls when it purges over-retried events. Dropped events are only
// counted here.
package r4;

import java.util.LinkedHashMap;
import java.util.Map;

public class t_2 {

    /** The store's encoding. */
    public static final h4.b_2 u = new h4.b_2("proto");

    public final Map<String, Long> droppedCounts = new LinkedHashMap<>();

    /** recordLogEventDropped: count events of a transport dropped for a reason. */
    public void d(long count, n4.c_2.a_2 reason, String transportName) {
        droppedCounts.merge(transportName + "/" + reason, count, Long::sum);
    }

    /** SQLiteEventStore.Function: a step run on the store's database. */
    public interface a_2 {

        Object apply(Object database);
    }
}
