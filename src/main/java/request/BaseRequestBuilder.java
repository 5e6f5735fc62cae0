package request;

import java.util.Map;
import java.util.Set;

import ya.o_2;
import ya.q_2;
import ya.r_2;
import ya.u_2;
import ya.w_2;
import ya.x;

public class BaseRequestBuilder
        <P, R extends BaseRequestBuilder<P,R>>
        extends ObservableAdapter {

    public final nb.a_2 cache;
    public u_2 client;
    public u_2 _client;
    public final P builder;
    public x request;

    /**
     * Formats only when arguments are given, so fromFormat("/a%20b") keeps "%20" as is.
     */
    public static SimpleRequestBuilder fromFormat(String str, final Object... objectArr) {
        if (objectArr.length != 0) {
            str = String.format(str, objectArr);
        }

        SimpleRequest simpleRequest = new SimpleRequest(str);
        return new SimpleRequestBuilder(simpleRequest);
    }

    public BaseRequestBuilder(final P builder) {

        final jb.b_2 instance = jb.b_2.e;

        // The default client is created on first use and stored on jb.b_2.e, so later builders
        // reuse it.
        u_2 defaultClient = instance.a;
        if (defaultClient == null) {

            defaultClient = new u_2(new u_2.b_2());
            instance.a = defaultClient;
        }

        this._client = defaultClient;
        this.cache = instance.b;
        this.builder = builder;
    }

    /**
     * Build a {@link w_2}, creating the request and the client on first use.
     *
     * @return The built {@link w_2}.
     */
    @Override
    public final w_2 a() {

        // The request and the client are built on the first call and cached. Url or header changes
        // made after that call are not sent.
        u_2 client;

        x request = this.request;
        final P builder = this.builder;

        if (request == null) {
            // The builder must be a BaseRequest; any other type throws ClassCastException.
            final BaseRequest observableRequest = (BaseRequest) builder;

            final x.a_2 requestBuilder = observableRequest.requestBuilder;
            requestBuilder.d(mb.b_2.class, cache);

            if (observableRequest.shouldCache) {
                jb.b_2.e.getClass();
            }

            final r_2 parse = tb.a_2.a(observableRequest.url);

            requestBuilder.a_5 = parse;
            requestBuilder.b(androidx.activity.e.g(observableRequest.method), null);

            final q_2.a_2 headerBuilder = observableRequest.headers;
            q_2 headers;
            // Headers are set on the request only if addHeaders was called.
            if (headerBuilder == null) {
                headers = null;

            } else {
                headers = new q_2(headerBuilder);
            }

            if (headers != null) {
                requestBuilder.c = headers.e();
            }

            request = requestBuilder.a();
            this.request = request;
        }

        client = this.client;
        if (client == null) {

            client = this._client;

            final BaseRequest observableRequest2 = (BaseRequest) builder;
            u_2.b_2 clientBuilder = null;

            // When cache.c is not 1, a new client is built from a builder seeded with the default
            // client, with a qb.a_2 interceptor added.
            if (observableRequest2.cache.c != 1) {

                client.getClass();
                clientBuilder = new u_2.b_2(client);
                final lb.a_2 cacheStrategy = observableRequest2.cache;

                // The cache key defaults to the parsed url's i when it is unset.
                if (cacheStrategy.a == null) {
                    cacheStrategy.a = tb.a_2.a(observableRequest2.url).i;
                }

                final qb.a_2 cacheInterceptor = new qb.a_2(cacheStrategy);

                clientBuilder.e.add(cacheInterceptor);
            }

            if (clientBuilder != null) {
                client = new u_2(clientBuilder);
            }

            this.client = client;
        }

        client.getClass();

        final w_2 call = new w_2(client, request, false);

        call.s = ((o_2) client.v).a;

        return call;
    }

    /**
     * Keys and values must be Strings, or the casts throw. The header builder is created on first
     * use.
     */
    public final void addHeaders(final Map m) {
        final P p = this.builder;

        p.getClass();

        for (Map.Entry entry : (Set<Map.Entry>) m.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();

            BaseRequest baseRequest = (BaseRequest) p;
            if (baseRequest.headers == null) {

                baseRequest.headers = new q_2.a_2();
            }

            final q_2.a_2 headers = baseRequest.headers;

            headers.getClass();

            q_2.a(key);
            q_2.b(value, key);
            headers.a(key, value);
        }
    }
}
