/*
 * Subclasses supply a BannerHostBinding, the banner ad-unit pair and setupBanners; nothing in this
 * class calls setupBanners.
 */
package app.main;

import androidx.appcompat.app.AppCompatActivity;

import databinding.BannerHostBinding;
import kotlin.Pair;

/**
 * Detail screen with one banner; the subclass places it.
 */
public abstract class StandardHostActivity extends AppCompatActivity {

    public abstract BannerHostBinding getBinding();

    public abstract Pair<String, String> getBannerAdUnit();

    public abstract void setupBanners();
}
