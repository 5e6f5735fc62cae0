/*
 * Ties BaseRequestBuilder to SimpleRequest; fromFormat returns this type.
 */
package request;

public final class SimpleRequestBuilder extends BaseRequestBuilder<SimpleRequest, SimpleRequestBuilder> {

    public SimpleRequestBuilder(final SimpleRequest b) {
        super(b);
    }
}
