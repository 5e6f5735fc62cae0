/*
 * Records how far a download got, as a mutable Serializable value with public fields.
 */
package tasks;

import java.io.Serializable;

/**
 * How far a download got: bytes read, bytes in all, and progress as a ratio from 0 to 1.
 */
public final class ProgressInfo implements Serializable {
    public long bytesRead;
    public long totalBytes;
    public float progress;

    /**
     * progress is stored as given and not checked against the byte counts; DownloadTask passes 0
     * when the total is unknown.
     */
    public ProgressInfo(long bytesRead, long totalBytes, float progress) {
        this.bytesRead = bytesRead;
        this.totalBytes = totalBytes;
        this.progress = progress;
    }

    @Override
    public String toString() {
        return "ProgressInfo(bytesRead=" + bytesRead + ", totalBytes=" + totalBytes + ", progress=" + progress + ')';
    }
}
