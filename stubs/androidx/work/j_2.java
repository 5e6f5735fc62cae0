// Stand-in for WorkManager's Logger (androidx.work.Logger) under its minified name, as the app's
// copies of WorkManager internals call it; each member hands on to the real one.
package androidx.work;

public final class j_2 {

    private static final j_2 INSTANCE = new j_2();

    private j_2() {
    }

    /** tagWithPrefix */
    public static String e(String tag) {
        return Logger.tagWithPrefix(tag);
    }

    /** get */
    public static j_2 c() {
        return INSTANCE;
    }

    /** debug: the app's calls carry no tag and no message, so there is nothing to hand on. */
    public void a() {
    }
}
