package app.image.decode;

import android.content.res.AssetManager;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import image.decode.DecodeChain;
import image.decode.DecodeInterceptor;
import image.util.UriUtils;
import lombok.SneakyThrows;

/**
 * Decodes images from an {@link AssetManager}.  Supports the following URI format:
 *
 * <pre>
 *     asset:///<path>
 * </pre>
 */
public final class AssetDecoder implements DecodeInterceptor {

  public final AssetManager assets;

  public AssetDecoder(AssetManager assets) {
    this.assets = assets;
  }

  @SneakyThrows
  @Override public BitmapRegionDecoder decode(DecodeChain chain) {
    Uri uri = chain.uri;

    BitmapRegionDecoder decoder = chain.proceed(uri);

    if (decoder != null) {
      return decoder;
    }

    if (!"asset".equals(UriUtils.scheme(uri))) {
      return null;
    }

    try (InputStream in = assets.open(uri.getPath()
              .substring(1), AssetManager.ACCESS_STREAMING)) {
      return BitmapRegionDecoder.newInstance(in, false);
    } catch (IOException e) {
      // The first stream may already be partly read, so the fallback opens a fresh one; a failure
      // here propagates through SneakyThrows.
      try (InputStream in = assets.open(uri.getPath()
              .substring(1), AssetManager.ACCESS_STREAMING)) {
        return DecoderUtils.decodeStream(in, uri, e);
      }
    }
  }
}
