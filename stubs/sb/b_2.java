// Stand-in for the minified rxhttp.wrapper.parse.Parser (RxHttp, not served): a() = onParse, the
// response turned into the request's result.
package sb;

import java.io.IOException;

import okhttp3.Response;

public interface b_2<T> {

    /** onParse */
    T a(Response response) throws IOException;
}
