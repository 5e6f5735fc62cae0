// Stand-in for an R8-outlined helper that R8 put in package androidx.activity (not Activity API):
// the name of RxHttp's Method enum after R8 turned it into an int (ordinal + 1).
package androidx.activity;

public final class e {

    private e() {
    }

    /** Method.name(): GET, HEAD, POST, PUT, PATCH, DELETE. */
    public static String g(int method) {
        switch (method) {
            case 1:
                return "GET";
            case 2:
                return "HEAD";
            case 3:
                return "POST";
            case 4:
                return "PUT";
            case 5:
                return "PATCH";
            case 6:
                return "DELETE";
            default:
                throw new IllegalArgumentException("No Method for " + method);
        }
    }
}
