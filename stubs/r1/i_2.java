// Stand-in for the minified androidx.room.InvalidationTracker (Room 2.6.1). It is a real
// InvalidationTracker.
package r1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class i_2 extends InvalidationTracker {

    public i_2(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}
