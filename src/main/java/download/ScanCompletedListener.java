/*
 * Receives the media scanner's completion callback and only writes the scanned path and the
 * resulting URI to the debug log under tag Downloader.
 */
package download;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/**
 * Logs the end of the media scan of a downloaded file.
 */
public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("Downloader", "scan completed, path: " + path + ", uri: " + uri);
    }
}
