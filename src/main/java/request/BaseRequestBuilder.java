/*
 * Turns a BaseRequest into an OkHttp Call. The constructor takes the shared client from jb.b_2.e,
 * creating it there if needed. a() builds the Request and a per-builder client once each and keeps
 * both, so later calls reuse them and later edits to the BaseRequest are not seen. addHeaders must
 * therefore run before the first a() for its headers to be sent.
 */
package request;

import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class BaseRequestBuilder
        <P, R extends BaseRequestBuilder<P,R>>
        extends ObservableAdapter {

    public final nb.a_2 cache;
    public OkHttpClient client;
    public OkHttpClient baseClient;
    public final P builder;
    public Request request;

    /**
     * Format arguments are applied only when some are given; with none, the url is used as is, so
     * a literal % in it is not read as a format specifier.
     */
    public static SimpleRequestBuilder fromFormat(String url, final Object... formatArgs) {
        if (formatArgs.length != 0) {
            url = String.format(url, formatArgs);
        }

        SimpleRequest simpleRequest = new SimpleRequest(url);
        return new SimpleRequestBuilder(simpleRequest);
    }

    public BaseRequestBuilder(final P builder) {

        final jb.b_2 instance = jb.b_2.e;

        OkHttpClient defaultClient = instance.a;
        // Creates the shared client only when none exists yet and stores it back, so later
        // builders reuse the same instance.
        if (defaultClient == null) {

            defaultClient = new OkHttpClient();
            instance.a = defaultClient;
        }

        this.baseClient = defaultClient;
        this.cache = instance.b;
        this.builder = builder;
    }

    /**
     * Build a {@link Call}, creating the request and the client on first use.
     *
     * @return The built {@link Call}.
     */
    @Override
    public final Call a() {

        OkHttpClient client;

        Request request = this.request;
        final P builder = this.builder;

        if (request == null) {
            final BaseRequest baseRequest = (BaseRequest) builder;

            final Request.Builder requestBuilder = baseRequest.requestBuilder;
            // Tags the request with the shared cache object under the mb.b_2 class key, where it
            // can be read back with request.tag(mb.b_2.class).
            requestBuilder.tag(mb.b_2.class, cache);

            if (baseRequest.shouldCache) {
                jb.b_2.e.getClass();
            }

            final HttpUrl httpUrl = tb.a_2.a(baseRequest.url);

            requestBuilder.url(httpUrl);
            // Whatever string androidx.activity.e.g returns for the method code becomes the HTTP
            // method, always with a null body.
            requestBuilder.method(androidx.activity.e.g(baseRequest.method), null);

            final Headers.Builder headerBuilder = baseRequest.headers;
            Headers headers;
            // Headers are applied only when addHeaders has created a builder; otherwise the
            // request builder's own headers are kept.
            if (headerBuilder == null) {
                headers = null;

            } else {
                headers = headerBuilder.build();
            }

            if (headers != null) {
                requestBuilder.headers(headers);
            }

            request = requestBuilder.build();
            this.request = request;
        }

        client = this.client;
        if (client == null) {

            client = this.baseClient;

            final BaseRequest baseRequest = (BaseRequest) builder;
            OkHttpClient.Builder clientBuilder = null;

            // A per-builder client with a cache interceptor is derived only when cache.c is not 1;
            // when it is 1, baseClient is used unchanged.
            if (baseRequest.cache.c != 1) {

                client.getClass();
                clientBuilder = client.newBuilder();
                final lb.a_2 cacheStrategy = baseRequest.cache;

                // The cache key defaults to the parsed URL string when none is set, and once set
                // it is not recomputed.
                if (cacheStrategy.a == null) {
                    cacheStrategy.a = tb.a_2.a(baseRequest.url).toString();
                }

                final qb.a_2 cacheInterceptor = new qb.a_2(cacheStrategy);

                clientBuilder.addInterceptor(cacheInterceptor);
            }

            if (clientBuilder != null) {
                client = clientBuilder.build();
            }

            // Stored so the interceptor client is built once per builder rather than once per
            // call.
            this.client = client;
        }

        client.getClass();

        final Call call = client.newCall(request);

        return call;
    }

    public final void addHeaders(final Map m) {
        final P p = this.builder;

        p.getClass();

        // Each entry is cast to String, so a non-String key or value throws ClassCastException.
        // Headers.Builder.add appends, so a repeated name ends up with several values.
        for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();

            BaseRequest baseRequest = (BaseRequest) p;
            // The header builder is created for the first header and reused for later entries and
            // later calls.
            if (baseRequest.headers == null) {

                baseRequest.headers = new Headers.Builder();
            }

            final Headers.Builder headers = baseRequest.headers;

            headers.getClass();

            // add checks the name and the value.
            headers.add(key, value);
        }
    }
}
