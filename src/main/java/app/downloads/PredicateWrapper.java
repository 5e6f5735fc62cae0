/*
 * Adapts a DownloadIdMatcher to java.util.function.Predicate for List.removeIf, unboxing its
 * Boolean result.
 */
package app.downloads;

import kotlin.jvm.functions.Function1;

import java.util.function.Predicate;

public final class PredicateWrapper implements Predicate {
    public final Function1 predicate;

    public PredicateWrapper(DownloadIdMatcher predicate) {
        this.predicate = predicate;
    }

    @Override
    public final boolean test(Object value) {
        return (Boolean) this.predicate.invoke(value);
    }
}
