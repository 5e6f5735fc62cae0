// Stand-in for the minified rxhttp.wrapper.intercept.CacheInterceptor (RxHttp, not served). No
// response cache is configured (jb.b_2.b), so every mode reads the network.
package qb;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class a_2 implements Interceptor {

    public a_2(lb.a_2 cacheStrategy) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
