// Stand-in for Firebase Remote Config's FirebaseRemoteConfigServerException under its minified name
// (not served): an HTTP status code and a message.
package q8;

public class i_2 extends Exception {

    public final int httpStatusCode;

    /**
     * Ignores code, unlike Remote Config's exception, whose getCode returns it.
     */
    public i_2(int httpStatusCode, String message, int code) {
        super(message);
        this.httpStatusCode = httpStatusCode;
    }
}
