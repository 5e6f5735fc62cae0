// Stand-in for the minified rxhttp.wrapper.callback.OutputStreamFactory (RxHttp, not served): where
// a downloaded body goes, how much of it is there already, and what the download returns.
package mb;

import java.io.IOException;
import java.io.OutputStream;

public abstract class d_2<T> {

    /** offsetSize: bytes already written, which a resumed download appends to */
    public abstract long offsetSize();

    /** openOutputStream; append when the server sent the rest of the body (206) */
    public abstract OutputStream openOutputStream(boolean append) throws IOException;

    /** the download's result */
    public abstract T result();
}
