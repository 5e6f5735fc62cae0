/*
 * Holds the Downloaded page's root, its emptyView, a top and a bottom RelativeLayout ad container
 * and the download list as final references.
 */
package app.databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ff.android.base_app.view.HowToDownloadViewWithAd;

/**
 * The views of fragment_downloaded.
 */
public final class FragmentDownloadedBinding {
    public final ConstraintLayout root;
    public final HowToDownloadViewWithAd emptyView;
    public final RelativeLayout flAdContainerBottom;
    public final RelativeLayout flAdContainerTop;
    public final RecyclerView rvDownloadList;

    /**
     * flAdContainerBottom and flAdContainerTop share a type and sit side by side, so mixing up
     * their order is caught only at runtime.
     */
    public FragmentDownloadedBinding(ConstraintLayout root, HowToDownloadViewWithAd emptyView, RelativeLayout flAdContainerBottom,
            RelativeLayout flAdContainerTop, RecyclerView rvDownloadList) {
        this.root = root;
        this.emptyView = emptyView;
        this.flAdContainerBottom = flAdContainerBottom;
        this.flAdContainerTop = flAdContainerTop;
        this.rvDownloadList = rvDownloadList;
    }
}
