// Stand-in for a minified androidx.lifecycle class into which R8 merged the holders of one
// String-keyed map: MethodCallsLogger (a generated adapter's call marks) and the shared view
// models' reference counts (kind 2).
package androidx.lifecycle;

import java.util.HashMap;

public final class r_2 {
    public final HashMap<String, Integer> a = new HashMap<>();

    public r_2(int kind) {
    }

    /** Counts one more reference to key. */
    public synchronized void a(String key) {
        Integer count = a.get(key);
        a.put(key, count == null ? 1 : count + 1);
    }
}
