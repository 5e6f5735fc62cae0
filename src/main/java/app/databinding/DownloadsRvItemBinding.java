/*
 * Holds one row's views as final fields fixed in the constructor, with no checks on them.
 */
package app.databinding;

import android.widget.TextView;

import com.ff.android.widget.StateConstraintLayout;
import com.ff.android.widget.StateImageView;

import io.github.xiaofeidev.round.RoundImageView;

/**
 * The views of downloads_rv_item, a row of the Downloaded page.
 */
public final class DownloadsRvItemBinding {
    public final StateConstraintLayout rootView;
    public final StateConstraintLayout root;
    public final RoundImageView imgCover;
    public final StateImageView imgMore;
    public final TextView tvDuration;
    public final TextView tvSize;
    public final TextView tvTitle;
    public final TextView tvUsername;

    /**
     * rootView and root share a type, and the four TextViews take positions five to eight, so
     * swapping any two of these compiles and only shows up as the wrong view being used at
     * runtime.
     */
    public DownloadsRvItemBinding(StateConstraintLayout rootView, StateConstraintLayout root, RoundImageView imgCover,
            StateImageView imgMore, TextView tvDuration, TextView tvSize, TextView tvTitle, TextView tvUsername) {
        this.rootView = rootView;
        this.root = root;
        this.imgCover = imgCover;
        this.imgMore = imgMore;
        this.tvDuration = tvDuration;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }
}
