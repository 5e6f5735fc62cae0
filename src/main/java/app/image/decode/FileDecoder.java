/*
 * Acts as a decode interceptor that lets the rest of the chain try the URI first, and only when
 * that yields no decoder opens a file-scheme URI's path from disk as a region decoder.
 */
package app.image.decode;

import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import image.decode.DecodeChain;
import image.decode.DecodeInterceptor;
import image.util.UriUtils;

/**
 * Decodes images from a local disk.  Supports the following URI formats:
 *
 * <pre>
 *     file://<path>
 * </pre>
 */
public final class FileDecoder implements DecodeInterceptor {

    @Override
    public BitmapRegionDecoder decode(DecodeChain chain) {
        Uri uri = chain.uri;

        // Delegating first means any non-null decoder from later in the chain takes precedence
        // over reading the local file.
        BitmapRegionDecoder decoder = chain.proceed(uri);

        if (decoder != null) {
            return decoder;
        }

        if (!"file".equals(UriUtils.scheme(uri))) {
            return null;
        }
        final File file = new File(uri.getPath());
        try (FileInputStream inputStream = new FileInputStream(file.toString())) {
            decoder = BitmapRegionDecoder.newInstance(inputStream, false);
        } catch (IOException e) {
            // On an IOException, the result of DecoderUtils.decodeFile for this file and the
            // caught exception becomes the return value.
            decoder = DecoderUtils.decodeFile(file, e);
        }
        return decoder;
    }
}
