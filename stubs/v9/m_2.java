// Stand-in for a minified Kotlin stdlib class (kotlin.collections.CollectionsKt), named as the
// app's code calls it; each member hands on to the real one.
package v9;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class m_2 {

    private m_2() {
    }

    /** first */
    public static <T> T T(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    /** getOrNull, with the index first */
    public static <T> T U(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** sortedWith */
    public static <T> List<T> X(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toMutableList */
    public static <T> List<T> a0(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }
}
