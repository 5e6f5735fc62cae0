// Stand-in for the DiskLruCache internals that the image decoders inline (JakeWharton's DiskLruCache:
// open, get, edit, remove, completeEdit, the editor's fault-hiding output stream); each member hands
// on to Glide's served DiskLruCache, with one value per entry, kept in the file "<key>.0".
package image.util;

import com.bumptech.glide.disklrucache.DiskLruCache;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterOutputStream;
import java.io.Flushable;
import java.io.IOException;
import java.io.OutputStream;

public final class DiskCache {

    private final DiskLruCache cache;

    public final File directory;

    /** The served cache keeps its journal writer to itself; flushing it flushes the journal. */
    public final Flushable journalWriter;

    private DiskCache(DiskLruCache cache) {
        this.cache = cache;
        this.directory = cache.getDirectory();
        // Flushing it also trims the cache, which a journal writer's own flush does not.
        this.journalWriter = cache::flush;
    }

    public static DiskCache open(File directory, long maxSize) throws IOException {
        return new DiskCache(DiskLruCache.open(directory, 1, 1, maxSize));
    }

    public Snapshot get(String key) throws IOException {
        DiskLruCache.Value value = cache.get(key);
        return value == null ? null : new Snapshot(value);
    }

    public Editor edit(String key) throws IOException {
        DiskLruCache.Editor editor = cache.edit(key);
        return editor == null ? null : new Editor(editor, new Entry(key));
    }

    public boolean remove(String key) throws IOException {
        return cache.remove(key);
    }

    public void checkNotClosed() {
        if (cache.isClosed()) {
            throw new IllegalStateException("cache is closed");
        }
    }

    /** The served cache trims in flush. */
    public void trimToSize() throws IOException {
        cache.flush();
    }

    /** Commits a successful edit, aborts a failed one. */
    public static void completeEdit(DiskCache cache, Editor editor, boolean success) throws IOException {
        if (success) {
            // Commits even when hasErrors is set; JakeWharton's commit removes the entry instead
            // when a write failed.
            editor.editor.commit();
        } else {
            editor.editor.abort();
        }
    }

    public static final class Snapshot {

        private final DiskLruCache.Value value;

        Snapshot(DiskLruCache.Value value) {
            this.value = value;
        }
    }

    public static final class Entry {

        public final String key;

        Entry(String key) {
            this.key = key;
        }
    }

    public static final class Editor {

        private final DiskLruCache.Editor editor;

        public final Entry entry;

        /** Set when a write to the value's file failed. */
        public boolean hasErrors;

        Editor(DiskLruCache.Editor editor, Entry entry) {
            this.editor = editor;
            this.entry = entry;
        }

        public EditorOutputStream newOutputStream() throws IOException {
            // Throws when the file cannot be opened; JakeWharton's version retries after creating
            // the directory and then falls back to a stream that discards writes.
            return new EditorOutputStream(new FileOutputStream(editor.getFile(0)));
        }

        /** Hides write errors from the writer and records them in hasErrors. */
        public final class EditorOutputStream extends FilterOutputStream {

            EditorOutputStream(OutputStream out) {
                super(out);
            }

            @Override
            public void write(int oneByte) {
                try {
                    out.write(oneByte);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void write(byte[] buffer, int offset, int length) {
                try {
                    out.write(buffer, offset, length);
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void close() {
                try {
                    out.close();
                } catch (IOException e) {
                    hasErrors = true;
                }
            }

            @Override
            public void flush() {
                try {
                    out.flush();
                } catch (IOException e) {
                    hasErrors = true;
                }
            }
        }
    }
}
