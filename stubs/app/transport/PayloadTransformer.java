// Stand-in for Google datatransport's Transformer (payload to bytes) under the name the app's code
// uses (not served).
package app.transport;

public interface PayloadTransformer {

    Object apply(Object payload);
}
