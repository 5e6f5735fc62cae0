/*
 * A BaseRequest whose string form is its URL; a URL starting with "http" is parsed by tb.a_2.a and
 * printed, any other is returned unchanged.
 */
package request;

public final class SimpleRequest extends BaseRequest<SimpleRequest> {

    public SimpleRequest(final String url) {
        super(url);
    }

    @Override
    public final String toString() {
        String str = super.url;

        if (str.startsWith("http")) {
            str = tb.a_2.a(str).toString();
        }

        return str;
    }
}
