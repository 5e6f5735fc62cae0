// Stand-in for androidx.lifecycle.GeneratedAdapter under the minified name the app's code uses:
// a is callMethods without its unused source.
package androidx.lifecycle;

public interface e extends GeneratedAdapter {

    /** callMethods */
    void a(Lifecycle.Event event, boolean onAny, r_2 logger);

    /**
     * Lifecycle hands a logger only to an observer with several generated adapters; the app's
     * observers have one each, so none is passed on.
     */
    @Override
    default void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        a(event, onAny, null);
    }
}
