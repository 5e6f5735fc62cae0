/*
 * Subclasses supply the binding, the top and bottom ad-unit pairs and setupBanners; nothing here
 * calls setupBanners or assigns viewModel, which starts null.
 */
package app.main;

import androidx.appcompat.app.AppCompatActivity;

import app.downloads.DeleteEventViewModel;
import databinding.HostBinding;
import kotlin.Pair;

/**
 * Detail screen with a top and a bottom banner; the subclass places the banners.
 */
public abstract class HostActivity extends AppCompatActivity {

    public DeleteEventViewModel viewModel;

    public abstract HostBinding getBinding();

    public abstract Pair<String, String> getTopBannerAdUnit();

    public abstract Pair<String, String> getBottomBannerAdUnit();

    public abstract void setupBanners();
}
