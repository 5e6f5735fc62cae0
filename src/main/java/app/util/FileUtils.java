/*
 * Path-based file helpers. Text paths become File objects through fileFromPath, which rejects
 * blank input, and the existence check also accepts content URIs by looking their id up in the
 * media store images table. Copying and moving share copyStream, which first makes sure the target
 * is a regular file inside an existing directory, then streams the source into it, handing the
 * input stream to y0.l on every exit. Moving is a copy followed by deleting the source.
 */
package app.util;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.y0;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {

    public static File fileFromPath(String path) {
        // Whitespace-only text counts as blank too, so "  " gives null, not a File.
        if (path == null || path.trim().length() == 0)
            return null;

        return new File(path);
    }

    public static boolean isExistingFile(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean exists = false;
        // Content URIs cannot be checked with File, so the URI's trailing id is searched for in
        // the external images table, whatever provider the URI names.
        if (path.startsWith("content://")) {
            Uri source = Uri.parse(path);
            final ContentResolver contentResolver = context.getContentResolver();
            final String[] projection = {"_id"};
            // parseId reads the last path segment as a number, so a URI ending in a non-numeric
            // segment throws here.
            final String[] selectionArgs = {String.valueOf(ContentUris.parseId(source))};
            final Uri mediaUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            final Cursor cursor = contentResolver.query(mediaUri, projection, "_id=?", selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                exists = true;
            }
            if (cursor != null) {
                cursor.close();
            }
        } else {
            final File file = fileFromPath(path);
            if (file != null && file.exists()) {
                exists = true;
            }
        }
        return exists;
    }

    /**
     * A null parent means a bare relative name such as "a.txt", so callers passing getParentFile()
     * fail for such paths.
     */
    public static boolean ensureDirectory(File file) {
        if (file == null ) {
            return false;
        }
        if (file.exists()) {
            return file.isDirectory();
        } else {
            return file.mkdirs();
        }
    }

    public static boolean copyStream(File target,FileInputStream fileInputStream) {

        boolean ready;

        // An existing target is reused only when it is a regular file; a directory at that path
        // makes the copy fail.
        if (target.exists()) {
            ready = target.isFile();
        } else {
            if (ensureDirectory(target.getParentFile())) {

                try {
                    ready = target.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    ready = false;
                }
            } else {
                ready = false;
            }
        }

        // When the target cannot be prepared, the input stream still goes through y0.l before the
        // early return.
        if (!ready) {
            y0.l(fileInputStream);
            return false;
        }
        Closeable closeable = null;
        try {

            // Passing false truncates the target, so an existing file is overwritten from its
            // start.
            BufferedOutputStream outputStream = new BufferedOutputStream(new FileOutputStream(target, false));
            closeable = outputStream;
            byte[] buffer = new byte[1024];
            while (true) {

                int read = fileInputStream.read(buffer,0,1024);

                // read returns -1 only at end of stream; a zero-length read would just loop again.
                if (read == -1) {
                    break;
                }
                outputStream.write(buffer,0,read);
            }

            // The finally block still runs after this return, so both streams are passed to y0.l
            // whether the copy succeeds or fails.
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;

        } finally {
            y0.l(fileInputStream,closeable);
        }

    }

    /**
     * The outcome is not reported: a missing source, a target that is already a regular file, or a
     * failed copy all leave the source untouched without a signal.
     */
    public static void moveFile(String sourcePath, String targetPath) {
        File source = fileFromPath(sourcePath);
        File target = fileFromPath(targetPath);
        if (source != null && target != null) {
            if (source.exists() && source.isFile()) {
                // A directory at the target path passes this test, but copyStream then sees a
                // non-file target and returns false, so the source stays in place.
                if (!target.exists() || !target.isFile()) {
                    if (ensureDirectory(target.getParentFile())) {
                        try {
                            FileInputStream fileInputStream = new FileInputStream(source);
                            if (copyStream(target, fileInputStream)) {
                                // The source is checked again so that delete runs only on a
                                // regular file still present after the copy.
                                if (source.exists() && source.isFile()) {
                                    source.delete();
                                }
                            }
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }

    }

    /**
     * A copy that keeps the source. It reports false when the source is missing or the copy fails.
     */
    public static boolean copyFile(String sourcePath, String targetPath) {
        File source = fileFromPath(sourcePath);
        File target = fileFromPath(targetPath);
        // isFile is false for a missing source, so this one test covers both missing paths and
        // directories.
        if (source == null || target == null || !source.isFile()) {
            return false;
        }
        try {
            return copyStream(target, new FileInputStream(source));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
