/*
 * Pairs two views of a Downloading row so a retry can reach them together; both are final and
 * fixed when the holder is made.
 */
package binding;

import android.view.View;

import com.daimajia.numberprogressbar.NumberProgressBar;

/**
 * The parts of a Downloading row that a retry resets: a container it hides and the progress bar.
 */
public final class DownloadProgressHolder {
    public final View container;
    public final NumberProgressBar progressBar;

    public DownloadProgressHolder(View container, NumberProgressBar progressBar) {
        this.container = container;
        this.progressBar = progressBar;
    }
}
