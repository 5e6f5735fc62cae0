/*
 * Passes a URI along a list of decode interceptors, with one chain object per position. proceed
 * asks the interceptor at this chain's index and hands it a chain one step further on. That chain
 * carries the URI given to proceed, so a link may pass a different URI onward. Every chain shares
 * the same list, which is never copied.
 */
package image.decode;

import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import java.util.List;

/**
 * Hands a URI down a list of {@link DecodeInterceptor}s, from the given index on.
 */
public final class DecodeChain {
    public final Uri uri;
    private final List<DecodeInterceptor> interceptors;
    private final int index;

    public DecodeChain(List<DecodeInterceptor> interceptors, int index, Uri uri) {
        this.interceptors = interceptors;
        this.index = index;
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    /** The decoder of the next interceptor that can decode the URI, or null when none is left. */
    public BitmapRegionDecoder proceed(Uri uri) {
        if (index >= interceptors.size()) {
            return null;
        }
        // With three interceptors, a chain at index 0 calls interceptor 0 with a chain at 1;
        // proceed from there reaches interceptor 1, and a chain at 3 returns null.
        return interceptors.get(index).decode(new DecodeChain(interceptors, index + 1, uri));
    }
}
