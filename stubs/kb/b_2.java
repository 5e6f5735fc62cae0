// Stand-in for the minified rxhttp.wrapper.CallFactory (RxHttp, not served): a() = newCall.
package kb;

import okhttp3.Call;

public interface b_2 {

    /** newCall */
    Call a();
}
