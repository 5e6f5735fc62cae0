// Stand-in for the minified io.reactivex.internal.util.OpenHashSet (RxJava 2), the set that
// e9.a_2 keeps its disposables in; it hands on to the real one.
package q9;

import io.reactivex.internal.util.OpenHashSet;

public final class b_2<T> {

    private final OpenHashSet<T> set = new OpenHashSet<>();

    public boolean add(T value) {
        return set.add(value);
    }

    /** The backing array; empty slots are null. */
    public Object[] keys() {
        return set.keys();
    }
}
