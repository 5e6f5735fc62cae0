package app.image.decode;

import android.content.res.Resources;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import java.io.IOException;

import image.decode.DecodeChain;
import image.decode.DecodeInterceptor;
import image.util.UriUtils;

public final class ResourceDecoder implements DecodeInterceptor {

  public final Resources resources;

  public ResourceDecoder(Resources resources) {
    this.resources = resources;
  }

  @Override public BitmapRegionDecoder decode(DecodeChain chain) {
    Resources resources = this.resources;
    Uri uri = chain.uri;

    BitmapRegionDecoder decoder = chain.proceed(uri);

    if (decoder != null) {
      return decoder;
    }

    if (!"res".equals(UriUtils.scheme(uri))) {
      return null;
    }
    try {
      decoder = BitmapRegionDecoder.newInstance(resources.openRawResource(Integer.parseInt(uri.getPath()
              .substring(1))), false);
    } catch (IOException e) {
      return DecoderUtils.decodeStream(resources.openRawResource(Integer.parseInt(uri.getPath()
              .substring(1))), uri, e);
    }
    return decoder;
  }
}
