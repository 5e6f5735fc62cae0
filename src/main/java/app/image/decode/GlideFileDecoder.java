/*
 * Decodes network URIs by having Glide download the image to a file and then building a region
 * decoder from that file. It does this only when the rest of the decode chain returns null.
 * Non-network URIs pass through as null.
 */
package app.image.decode;

import android.content.Context;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.FutureTarget;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.ExecutionException;

import image.decode.DecodeChain;
import image.decode.DecodeInterceptor;
import image.util.UriUtils;

/**
 * decode with image loader
 */

public class GlideFileDecoder implements DecodeInterceptor {

    public final RequestManager requestManager;

    public GlideFileDecoder(Context context) {
        Objects.requireNonNull(context);
        this.requestManager = Glide.with(context);
    }

    @Override
    public final BitmapRegionDecoder decode(DecodeChain chain) {
        Uri uri = chain.getUri();
        BitmapRegionDecoder decoder = chain.proceed(uri);
        if (decoder != null) {
            return decoder;
        }
        if (UriUtils.isNetwork(uri)) {
            // futureTarget.get below blocks the calling thread until Glide finishes the download.
            FutureTarget<File> futureTarget = requestManager.downloadOnly().load(uri).submit();
            try {
                final File file = futureTarget.get();
                try (FileInputStream inputStream = new FileInputStream(file)) {
                    decoder = BitmapRegionDecoder.newInstance(inputStream, false);
                } catch (IOException e) {
                    decoder = DecoderUtils.decodeFile(file, e);
                }
            } catch (InterruptedException | ExecutionException e) {
                // A failed or interrupted download is only logged, which leaves decoder null for
                // the caller.
                e.printStackTrace();
            }
            // Clearing the target releases Glide's request whether or not the download succeeded.
            requestManager.clear(futureTarget);
        }
        return decoder;
    }
}
