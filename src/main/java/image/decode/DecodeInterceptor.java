/*
 * Declares one decoding step; DecodeChain.proceed calls it with a chain already positioned past
 * it.
 */
package image.decode;

import android.graphics.BitmapRegionDecoder;

/**
 * One link of a {@link DecodeChain}: gives the chain's later links the first try, then decodes the
 * URI kinds it knows, or returns null.
 */
public interface DecodeInterceptor {
    BitmapRegionDecoder decode(DecodeChain chain);
}
