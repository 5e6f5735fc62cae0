// Stand-in for the minified rxhttp.wrapper.callback.FileOutputStreamFactory (RxHttp, not served):
// the body goes to the file at the path, which is also the result.
package mb;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class a_2 extends d_2<String> {

    private final String path;

    public a_2(String path) {
        this.path = path;
    }

    @Override
    public long offsetSize() {
        return new File(path).length();
    }

    @Override
    public OutputStream openOutputStream(boolean append) throws IOException {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        return new FileOutputStream(file, append);
    }

    @Override
    public String result() {
        return path;
    }
}
