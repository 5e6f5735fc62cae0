/*
 * Checks that a GET built from a formatted URL template reaches a local MockWebServer with its
 * added header, and that the JSON reply is parsed into a Map.
 */
package request;

import static org.junit.Assert.assertEquals;

import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The RxHttp copy performs a GET against a local server and delivers the parsed body. */
@RunWith(RobolectricTestRunner.class)
public class SimpleRequestGetTest {

    @Test
    public void getDeliversTheBody() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"text\":\"hello\"}"));
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        try {
            // fromFormat fills the %d with 7, so the server must see the path /tweet/7.
            SimpleRequestBuilder builder = BaseRequestBuilder.fromFormat(server.url("/tweet/%d").toString(), 7);
            builder.addHeaders(java.util.Collections.singletonMap("Cookie", "ct0=1"));

            // blockingFirst holds the test thread until the first parsed item arrives, or rethrows
            // the error if the request fails.
            Map body = builder.observe(Map.class).blockingFirst();

            assertEquals("hello", body.get("text"));
            // takeRequest returns the request the server recorded, so its method, path and header
            // can be checked after the reply.
            RecordedRequest request = server.takeRequest();
            assertEquals("GET", request.getMethod());
            assertEquals("/tweet/7", request.getPath());
            assertEquals("ct0=1", request.getHeader("Cookie"));
        } finally {
            server.shutdown();
        }
    }
}
