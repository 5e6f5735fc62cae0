/*
 * Holds a Downloading row's views as final fields set once: the cover, names, speed, progress, and
 * the close and retry controls.
 */
package databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ff.android.widget.StateImageView;
import com.ff.android.widget.StateTextView;

import io.github.xiaofeidev.round.RoundImageView;

/**
 * The views of a Downloading row, layout downloading_rv_item.
 */
public final class DownloadingRvItemBinding {
    public final ConstraintLayout root;
    /**
     * imgClose and tvRetry are State views, so both dim to 0.6 alpha while pressed.
     */
    public final StateImageView imgClose;
    public final RoundImageView imgCover;
    /**
     * This is the bar type DownloadProgressHolder keeps, so this view can be passed there when a
     * retry resets the row.
     */
    public final NumberProgressBar numberProgressBar;
    public final StateTextView tvRetry;
    public final TextView tvSpeed;
    public final TextView tvTitle;
    public final TextView tvUsername;

    public DownloadingRvItemBinding(ConstraintLayout root, StateImageView imgClose, RoundImageView imgCover,
                                    NumberProgressBar numberProgressBar, StateTextView tvRetry, TextView tvSpeed,
                                    TextView tvTitle, TextView tvUsername) {
        this.root = root;
        this.imgClose = imgClose;
        this.imgCover = imgCover;
        this.numberProgressBar = numberProgressBar;
        this.tvRetry = tvRetry;
        this.tvSpeed = tvSpeed;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }
}
