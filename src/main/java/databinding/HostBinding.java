/*
 * Holds a detail screen's root and the two view groups that banners are added to, exactly as its
 * constructor receives them.
 */
package databinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * The views of a detail screen with a top and a bottom banner slot.
 */
public final class HostBinding {
    public final View rootView;
    public final ViewGroup topContainer;
    public final ViewGroup bottomContainer;

    public HostBinding(View rootView, ViewGroup topContainer, ViewGroup bottomContainer) {
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
    }
}
