/*
 * Checks that a file download run through BufferedRequest writes the whole 64 KiB body from a
 * local MockWebServer into a temp file and emits that file's path. It also checks that the
 * download reports progress whose last value covers every byte. The request is built from a URL
 * and the target path, then wrapped with the main-thread scheduler and a progress consumer.
 * Callbacks are drained by idling Robolectric's main looper until a result or an error arrives.
 */
package request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import unnamed.ConsumerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** A file GET joined as the Downloader joins it reports its progress on the main thread. */
@RunWith(RobolectricTestRunner.class)
public class BufferedRequestProgressTest {

    @Test
    public void fileGetReportsProgress() throws Exception {
        MockWebServer server = new MockWebServer();
        // The body is 64 × 1024 = 65536 zero bytes, the size that both the file and the last
        // progress value must reach below.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[64 * 1024])));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        // System.nanoTime in the name keeps separate runs from sharing one file; the finally block
        // deletes it.
        File file = new File(System.getProperty("java.io.tmpdir"), "progress-" + System.nanoTime() + ".bin");
        try {
            // The file path is the only argument handed to the parser side, and the first
            // assertion expects that same path to be emitted once the body is written.
            ObservableRequest<String> request = new ObservableRequest<>(
                    BaseRequestBuilder.fromFormat(server.url("/video.mp4").toString()),
                    new sb.d_2<>(new mb.a_2(file.getPath())));
            request.fusionEnabled = true;
            List<ob.e> progress = new ArrayList<>();
            AtomicReference<Object> result = new AtomicReference<>();
            // The main-thread scheduler given here is why the loop below has to idle Robolectric's
            // main looper; without that, work queued on it would not run.
            new BufferedRequest<>(request, AndroidSchedulers.mainThread(), new ConsumerAdapter(0, p -> {
                progress.add((ob.e) p);
                return Unit.INSTANCE;
            })).subscribe(result::set, result::set);
            // Polls at most 100 times with 20 ms sleeps, about 2 seconds, and stops as soon as a
            // value or an error has arrived.
            for (int i = 0; i < 100 && result.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }

            assertEquals(file.getPath(), result.get());
            assertEquals(64 * 1024, file.length());
            assertTrue(progress.size() > 0);
            // The last progress report must count all 65536 bytes, not only an earlier chunk.
            assertEquals(64 * 1024, progress.get(progress.size() - 1).getCurrentSize());
        } finally {
            file.delete();
            server.shutdown();
        }
    }
}
