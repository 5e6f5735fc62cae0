// Stand-in for a minified Google datatransport lambda (q4.h_2, not served): it reads event_metadata
// rows (event_id, name, value) into a map of event id to its set of r4.t_2.b_2 metadata.
package q4;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class h_2 implements r4.t_2.a_2 {

    private final Map<Long, Set<r4.t_2.b_2>> metadataByEvent;

    public h_2(Map metadataByEvent) {
        this.metadataByEvent = metadataByEvent;
    }

    @Override
    public Object apply(Object cursor) {
        Cursor rows = (Cursor) cursor;
        while (rows.moveToNext()) {
            metadataByEvent.computeIfAbsent(rows.getLong(0), id -> new HashSet<>())
                    .add(new r4.t_2.b_2(rows.getString(1), rows.getString(2)));
        }
        return null;
    }
}
