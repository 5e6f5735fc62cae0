// Stand-in for an R8-outlined string helper that R8 put in package androidx.activity (not
// Activity API): text followed by a number.
package androidx.activity;

public final class o_2 {

    private o_2() {
    }

    public static String d(String text, int number) {
        return text + number;
    }
}
