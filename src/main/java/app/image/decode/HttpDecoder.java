/*
 * Downloads network images into a 20 MB disk cache keyed by a hash of the URL, then decodes the
 * cached file, once the rest of the decode chain returns null. The constructor opens the cache and
 * also publishes it as DecoderUtils.cache, which the stream fallbacks and CacheExifOrientation
 * read. decode takes the entry from the cache, or downloads it under a lock, and then builds the
 * region decoder outside that lock, falling back to DecoderUtils.decodeFile.
 */
package app.image.decode;

import android.content.Context;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Objects;

import image.decode.DecodeChain;
import image.decode.DecodeInterceptor;
import image.util.CacheUtils;
import image.util.DiskCache;
import image.util.UriUtils;
import lombok.SneakyThrows;

/**
 * Decodes image from HTTP resources. It downloads the image and saves a file in cache folder
 * for further fast loading.
 */

public final class HttpDecoder implements DecodeInterceptor {

  /**
   * Stays null when the directory cannot be created, when free space is 20 MB or less, or when
   * opening fails. decode then returns null for every network URI.
   */
  public DiskCache cache;

  public HttpDecoder(Context context) {
    Objects.requireNonNull(context);
    File cacheDirectory = CacheUtils.cacheDir(context, "http");

    if (cacheDirectory.exists() || cacheDirectory.mkdirs()) {
      long usableSpace = cacheDirectory.getUsableSpace();
      // 20 MB
      if (usableSpace <= 20971520L) {
        return;
      } else {
        try {
          DecoderUtils.cache = this.cache = DiskCache.open(cacheDirectory, 20971520L);
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
  }


  public static void download(DiskCache.Editor.EditorOutputStream out, String imageUri)
          throws IOException {
    URL url = new URL(imageUri);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    BufferedInputStream bis = null;
    BufferedOutputStream bos = new BufferedOutputStream(out, 8 * 1024);
    // The connection and both streams are closed on a failed response or read too.
    try {
      bis = new BufferedInputStream(connection.getInputStream(), 8 * 1024);
      int b;
      while ((b = bis.read()) != -1) {
        bos.write(b);
      }
    } finally {
      connection.disconnect();
      try {
        bos.close();
        if (bis != null) {
          bis.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  @SneakyThrows
  @Override
  public BitmapRegionDecoder decode(DecodeChain chain) {
    Uri uri = chain.uri;

    BitmapRegionDecoder decoder = chain.proceed(uri);

    if (decoder != null) {
      return decoder;
    }

    if (!UriUtils.isNetwork(uri)) {
      return null;
    }

    File file = null;

    String url = uri.toString();
    // Locking on this allows one download per instance at a time. So two requests for the same URL
    // do not both write the entry: the second finds the snapshot the first committed.
    synchronized (this) {
      String key = CacheUtils.hashKey(url);
      if (cache != null) {
        DiskCache.Snapshot snapshot = cache.get(key);
        if (snapshot == null) {
          DiskCache.Editor editor = cache.edit(key);
          if (editor != null) {
            DiskCache.Editor.EditorOutputStream out = editor.newOutputStream();
            try {
              download(out, url);
            } catch (IOException e) {
              // The edit is completed as failed before the exception propagates through
              // SneakyThrows, so no partial download is committed and the trim and flush below are
              // skipped.
              DiskCache.completeEdit(cache, editor, false);
              throw e;
            }
            if (editor.hasErrors) {
              DiskCache.completeEdit(cache, editor, false);
              cache.remove(editor.entry.key);
            } else {
              DiskCache.completeEdit(cache, editor, true);
            }
          }
          // Trimming keeps the cache within its size limit after the new entry, and the journal is
          // flushed before the entry is read back with get.
          DiskCache current = cache;
          synchronized (current) {
            current.checkNotClosed();
            current.trimToSize();
            current.journalWriter.flush();
          }
          snapshot = cache.get(key);
        }
        if (snapshot != null) {
          file = new File(cache.directory, key + ".0");
        }
      }
    }

    if (file != null) {
      try (FileInputStream inputStream = new FileInputStream(file)) {
        decoder = BitmapRegionDecoder.newInstance(inputStream, false);
      } catch (IOException e) {
        decoder = DecoderUtils.decodeFile(file, e);
      }
    }

    return decoder;
  }
}
