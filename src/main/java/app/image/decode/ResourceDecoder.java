/*
 * Decodes res URIs whose path is a numeric resource id through Resources.openRawResource, once the
 * rest of the decode chain returns null. If the direct build fails, it falls back to the disk
 * cache via DecoderUtils.decodeStream.
 */
package app.image.decode;

import android.content.res.Resources;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import image.decode.DecodeChain;
import image.decode.DecodeInterceptor;
import image.util.UriUtils;
import lombok.SneakyThrows;

public final class ResourceDecoder implements DecodeInterceptor {

  public final Resources resources;

  public ResourceDecoder(Resources resources) {
    this.resources = resources;
  }

  @SneakyThrows
  @Override public BitmapRegionDecoder decode(DecodeChain chain) {
    Uri uri = chain.uri;

    BitmapRegionDecoder decoder = chain.proceed(uri);

    if (decoder != null) {
      return decoder;
    }

    if (!"res".equals(UriUtils.scheme(uri))) {
      return null;
    }
    try (InputStream in = resources.openRawResource(Integer.parseInt(uri.getPath()
              .substring(1)))) {
      decoder = BitmapRegionDecoder.newInstance(in, false);
    } catch (IOException e) {
      try (InputStream in = resources.openRawResource(Integer.parseInt(uri.getPath()
              .substring(1)))) {
        return DecoderUtils.decodeStream(in, uri, e);
      }
    }
    return decoder;
  }
}
