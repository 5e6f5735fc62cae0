// Stand-in for WorkManager's Logger (androidx.work.Logger) under its minified name, as the app's
// copies of WorkManager internals call it. Kept for a(), a debug call whose tag and message R8 dropped
// (the real Logger has no member without them); the app's code takes tags from the real Logger.
package androidx.work;

public final class j_2 {

    private static final j_2 INSTANCE = new j_2();

    private j_2() {
    }

    /** get */
    public static j_2 c() {
        return INSTANCE;
    }

    /** debug: the app's calls carry no tag and no message, so there is nothing to hand on. */
    public void a() {
    }
}
