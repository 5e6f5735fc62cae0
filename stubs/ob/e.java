// Stand-in for the minified rxhttp.wrapper.entity.Progress (RxHttp, not served): a transfer's
// bytes so far and in all (-1 when unknown); the percent it is built with is not read.
package ob;

public final class e {

    private final long currentSize;
    private final long totalSize;

    public e(int progress, long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
