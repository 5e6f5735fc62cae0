// Stand-in for the minified rxhttp.wrapper.parse.StreamParser (RxHttp, not served): writes the body
// of a successful response through the OutputStreamFactory, appending when the server sent only
// the rest (206), tells q (onProgress) as the percent grows, and returns the factory's result.
package sb;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;

public final class d_2<T> implements b_2<T> {

    private final mb.d_2<T> factory;
    /** progress callback, set by the request when someone listens */
    public mb.e q;

    public d_2(mb.d_2<T> factory) {
        this.factory = factory;
    }

    @Override
    public T a(Response response) throws IOException {
        ResponseBody body = response.body();
        if (!response.isSuccessful() || body == null) {
            response.close();
            throw new IOException("HTTP " + response.code() + " " + response.message() + ", url: " + response.request().url());
        }
        boolean append = response.code() == 206;
        long offset = append ? factory.offsetSize() : 0;
        long contentLength = body.contentLength();
        long total = contentLength >= 0 ? contentLength + offset : -1;
        long current = offset;
        int lastProgress = -1;
        try (InputStream input = body.byteStream(); OutputStream output = factory.openOutputStream(append)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
                current += read;
                int progress = total > 0 ? (int) (current * 100 / total) : 0;
                if (q != null && progress > lastProgress) {
                    lastProgress = progress;
                    q.e(progress, current, total);
                }
            }
        }
        if (q != null && lastProgress < 100) {
            q.e(100, current, total > 0 ? total : current);
        }
        return factory.result();
    }
}
