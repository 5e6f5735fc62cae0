// Stand-in for Firebase's FirebaseApp under its minified name (not served): a() checks it is not
// deleted, c its options (b the application id).
package g7;

public class e {

    public final Options c = new Options();

    /** checkNotDeleted */
    public void a() {
    }

    /** FirebaseOptions */
    public static final class Options {

        /** applicationId */
        public String b = "";
    }
}
