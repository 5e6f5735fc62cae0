// Stand-in for the minified rxhttp.wrapper.parse.OkResponseParser (RxHttp, not served): the inner
// parser's result (i) wrapped with its response.
package sb;

import java.io.IOException;

import okhttp3.Response;

public final class a_2<T> implements b_2<ob.d_2<T>> {

    public final b_2<T> i;

    public a_2(b_2<T> parser) {
        this.i = parser;
    }

    @Override
    public ob.d_2<T> a(Response response) throws IOException {
        return new ob.d_2<>(response, i.a(response));
    }
}
