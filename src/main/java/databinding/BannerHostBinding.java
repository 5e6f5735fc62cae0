/*
 * Holds the root view and the one ViewGroup a banner is added to; both are final and fixed at
 * construction.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * The views of a detail screen with one banner slot.
 */
public final class BannerHostBinding {
    public final View rootView;
    public final ViewGroup bannerContainer;

    public BannerHostBinding(View rootView, ViewGroup bannerContainer) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
    }
}
