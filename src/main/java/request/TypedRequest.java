/*
 * Base for self-typed requests; its constructor always passes a null url to BaseRequest.
 */
package request;

public abstract class TypedRequest
        <P extends TypedRequest<P>> extends BaseRequest<P> {

    protected TypedRequest() {
        super(null);
    }
}
