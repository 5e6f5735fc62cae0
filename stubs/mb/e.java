// Stand-in for the minified rxhttp.wrapper.callback.ProgressCallback (RxHttp, not served):
// e(progress in percent, bytes so far, bytes in all) = onProgress.
package mb;

public interface e {

    /** onProgress */
    void e(int progress, long currentSize, long totalSize);
}
