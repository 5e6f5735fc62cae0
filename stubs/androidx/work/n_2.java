// Stand-in for an R8-outlined string helper that R8 put in package androidx.work (not WorkManager
// API): it starts a StringBuilder with three parts.
package androidx.work;

public final class n_2 {

    private n_2() {
    }

    public static StringBuilder b(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }
}
