/*
 * Creates one row of a selection list from its layout and keeps the row's six views: a tick box, a
 * cover image and three text views. An adapter can then bind them without searching the row again.
 * The constructor also accepts views found elsewhere, while inflate does the lookups once per row.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.ff.android.twxdownloader.R;

/**
 * The views of a selection dialog row, layout home_download_select_item.
 */
public final class ResultItemBinding {
    public final View root;
    public final CheckBox checkBox;
    public final ImageView thumbView;
    public final TextView durationView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ResultItemBinding(View root, CheckBox checkBox, ImageView thumbView, TextView durationView,
                             TextView titleView, TextView subtitleView) {
        this.root = root;
        this.checkBox = checkBox;
        this.thumbView = thumbView;
        this.durationView = durationView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    /** Inflates a row for parent without attaching it; the RecyclerView attaches it. */
    public static ResultItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent, though without attaching, lets the row's root get layout params made for
        // that parent.
        View root = inflater.inflate(R.layout.home_download_select_item, parent, false);
        // Any id missing from the layout leaves null in its field; tv_username feeds subtitleView.
        return new ResultItemBinding(root, root.findViewById(R.id.cb_select), root.findViewById(R.id.img_cover),
                root.findViewById(R.id.tv_duration), root.findViewById(R.id.tv_title), root.findViewById(R.id.tv_username));
    }
}
