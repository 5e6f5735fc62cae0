// Stand-in for the minified rxhttp.wrapper.intercept.RangeInterceptor (RxHttp, not served): a
// download whose file already holds bytes asks only for the rest ("Range: bytes=<size>-").
package qb;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class b_2 implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        mb.d_2<?> factory = request.tag(mb.d_2.class);
        long offsetSize = factory != null ? factory.offsetSize() : -1;
        if (offsetSize > 0) {
            request = request.newBuilder().header("Range", "bytes=" + offsetSize + "-").build();
        }
        return chain.proceed(request);
    }
}
