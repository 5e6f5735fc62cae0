/*
 * Holds the four views of the home page's downloading tab: the root, a bottom ad slot, the
 * download list and a HowToDownloadViewWithAd, as references handed in by whoever inflated the
 * layout.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ff.android.base_app.view.HowToDownloadViewWithAd;

/**
 * The views of layout fragment_home_item_downloading.
 */
public final class FragmentHomeItemDownloadingBinding {
    public final ConstraintLayout root;
    public final RelativeLayout flAdContainerBottom;
    public final RecyclerView rvDownloadList;
    public final HowToDownloadViewWithAd viewEmpty;

    /**
     * Stores each argument unchecked, so a null passed in stays null, and the final fields can't
     * be pointed elsewhere later.
     */
    public FragmentHomeItemDownloadingBinding(ConstraintLayout root, RelativeLayout flAdContainerBottom,
                                              RecyclerView rvDownloadList, HowToDownloadViewWithAd viewEmpty) {
        this.root = root;
        this.flAdContainerBottom = flAdContainerBottom;
        this.rvDownloadList = rvDownloadList;
        this.viewEmpty = viewEmpty;
    }
}
