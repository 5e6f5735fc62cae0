/*
 * getBinding just returns the public binding field, so it yields null until a subclass assigns it.
 */
package app.host;

import app.main.HostActivity;
import databinding.HostBinding;

/**
 * Detail screen with a top and a bottom banner whose views the subclass sets in {@code binding}.
 */
public abstract class DualBannerHostActivity extends HostActivity {

    public HostBinding binding;

    @Override
    public final HostBinding getBinding() {
        return binding;
    }
}
