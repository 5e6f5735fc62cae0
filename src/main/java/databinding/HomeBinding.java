/*
 * Holds the root, bottom ad slot, list and HowToDownloadViewWithAd of the often-downloaded page;
 * it has the downloading tab's shape, with a different list field.
 */
package databinding;

import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ff.android.base_app.view.HowToDownloadViewWithAd;

/**
 * The views of layout fragment_home_often_download.
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final RelativeLayout flAdContainerBottom;
    public final RecyclerView rvOftenDownload;
    public final HowToDownloadViewWithAd viewEmpty;

    /**
     * Only stores what it is given and inflates or finds nothing, so the caller must pass views of
     * the matching layout.
     */
    public HomeBinding(ConstraintLayout root, RelativeLayout flAdContainerBottom, RecyclerView rvOftenDownload,
                       HowToDownloadViewWithAd viewEmpty) {
        this.root = root;
        this.flAdContainerBottom = flAdContainerBottom;
        this.rvOftenDownload = rvOftenDownload;
        this.viewEmpty = viewEmpty;
    }
}
