/*
 * Holds the views of one grid cell: the cell layout, an inner layout, an author avatar and a name.
 */
package viewbinding;

import android.widget.TextView;

import com.ff.android.widget.StateConstraintLayout;

import io.github.xiaofeidev.round.RoundImageView;

/**
 * The views of an often-downloaded grid cell, layout often_download_rv_item; the cell is its root.
 */
public final class VideoItemBinding {
    public final StateConstraintLayout rootView;
    public final StateConstraintLayout itemLayout;
    public final RoundImageView imgAuthorAvatar;
    public final TextView tvAuthorName;

    /**
     * rootView and itemLayout share a type, so the caller must keep them in order; nothing checks
     * that they differ.
     */
    public VideoItemBinding(StateConstraintLayout rootView, StateConstraintLayout itemLayout,
                            RoundImageView imgAuthorAvatar, TextView tvAuthorName) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.imgAuthorAvatar = imgAuthorAvatar;
        this.tvAuthorName = tvAuthorName;
    }
}
