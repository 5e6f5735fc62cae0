/*
 * Decodes content and android.resource URIs through the context's ContentResolver, but only after
 * the rest of the decode chain returns null. When a region decoder cannot be built straight from
 * the stream, it falls back to the disk cache through DecoderUtils.decodeStream.
 */
package app.image.decode;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import image.decode.DecodeChain;
import image.decode.DecodeInterceptor;
import image.util.UriUtils;
import lombok.SneakyThrows;

/**
 * Decodes images from a {@link ContentResolver}.  Supports the following URI formats
 *
 * <pre>
 *     content://<path>
 *     android.resource://<path>
 * </pre>
 */
public final class ContentDecoder implements DecodeInterceptor {

  public final Context context;

  public ContentDecoder(Context context) {
    // A null context fails here at construction, not later inside decode.
    Objects.requireNonNull(context);
    this.context = context;
  }

  @SneakyThrows
  @Override public BitmapRegionDecoder decode(DecodeChain chain) {
    Uri uri = chain.uri;

    BitmapRegionDecoder decoder = chain.proceed(uri);

    if (decoder != null) {
      return decoder;
    }

    if (!"content".equals(UriUtils.scheme(uri)) && !"android.resource".equals(UriUtils.scheme(uri))) {
      return null;
    }

    InputStream in = null;
    try {
      ContentResolver resolver = context.getContentResolver();
      try {
        in = resolver.openInputStream(uri);
        decoder = BitmapRegionDecoder.newInstance(in, false);
      } catch (IOException e) {
        // The failed stream is closed and a new one is opened, because the first has been partly
        // read. Reassigning in means the finally block closes the second stream.
        if (in != null) {
          in.close();
        }
        in = resolver.openInputStream(uri);
        decoder = DecoderUtils.decodeStream(in, uri, e);
      }
    } finally {
      if (in != null) {
        try {
          in.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
    return decoder;
  }
}
