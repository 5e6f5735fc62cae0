/*
 * Provides fallbacks for decoders whose direct BitmapRegionDecoder build failed. decodeStream
 * copies a stream into the shared disk cache and then calls decodeFile. decodeFile decodes the
 * file with BitmapFactory, re-encodes it as PNG in memory and builds a region decoder from those
 * bytes. Both methods rethrow the caller's original IOException when they cannot produce a result.
 */
package app.image.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.net.Uri;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import image.util.CacheUtils;
import image.util.DiskCache;
import lombok.SneakyThrows;

public final class DecoderUtils {

  /**
   * Shared disk cache, set by the HttpDecoder constructor. It stays null when no such decoder was
   * made or the cache could not open, and then decodeStream rethrows at once.
   */
  public static DiskCache cache;

  @SneakyThrows
  public static BitmapRegionDecoder decodeFile(final File file, IOException e) {
    if (file != null && file.exists()) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
      if (bitmap != null) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 85, os);
        BitmapRegionDecoder decoder = BitmapRegionDecoder.newInstance(os.toByteArray(), 0, os.size(), false);
        // The full bitmap is only needed to produce the PNG bytes, so it is recycled once those
        // bytes have become a region decoder.
        bitmap.recycle();
        return decoder;
      }
    }
    throw e;
  }

  @SneakyThrows
  public static BitmapRegionDecoder decodeStream(InputStream in, Uri uri, IOException e) {
    File file = null;
    String key = uri.toString();
    // The class lock serializes cache lookups, copies and journal writes across all callers of
    // decodeStream. When an entry already exists, the input stream is left unread and the cached
    // file is used.
    synchronized (DecoderUtils.class) {
      key = CacheUtils.hashKey(key);
      if (cache != null) {
        DiskCache.Snapshot snapshot = cache.get(key);
        if (snapshot == null) {
          DiskCache.Editor editor = cache.edit(key);
          if (editor != null) {
            DiskCache.Editor.EditorOutputStream out = editor.newOutputStream();

            BufferedInputStream bis = new BufferedInputStream(in, 8 * 1024);
            BufferedOutputStream bos = new BufferedOutputStream(out, 8 * 1024);
            int b;
            while ((b = bis.read()) != -1) {
              bos.write(b);
            }
            try {
              bos.close();
              bis.close();
            } catch (IOException e1) {
              e1.printStackTrace();
            }

            if (editor.hasErrors) {
              DiskCache.completeEdit(cache, editor, false);
              cache.remove(editor.entry.key);
            } else {
              DiskCache.completeEdit(cache, editor, true);
            }
          }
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
      if (file == null || !file.exists()) {
        throw e;
      }
    }
    return DecoderUtils.decodeFile(file, e);
  }
}
