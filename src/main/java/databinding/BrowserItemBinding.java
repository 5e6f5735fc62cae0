/*
 * Holds one dialog row's views, fixed at construction, so a row is filled without repeated
 * lookups: checkbox, cover, duration, title and username.
 */
package databinding;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.github.xiaofeidev.round.RoundImageView;

/**
 * The views of browser_dialog_can_download_item, a row of the Browser page's download dialog.
 */
public final class BrowserItemBinding {
    public final ConstraintLayout root;
    /**
     * cbSelect is the only input in the row; the other five views only display.
     */
    public final AppCompatCheckBox cbSelect;
    public final RoundImageView imgCover;
    public final TextView tvDuration;
    public final TextView tvTitle;
    public final TextView tvUsername;

    public BrowserItemBinding(ConstraintLayout root, AppCompatCheckBox cbSelect, RoundImageView imgCover, TextView tvDuration,
            TextView tvTitle, TextView tvUsername) {
        this.root = root;
        this.cbSelect = cbSelect;
        this.imgCover = imgCover;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
        this.tvUsername = tvUsername;
    }
}
