package app.ads;

import app.main.NavigationHostActivity;
import config.AdConfig;

/**
 * Hook with no ad setup; onSetupComplete only reads a config value.
 */
public abstract class EmptyAdActivity extends NavigationHostActivity {

    @Override
    public final void onSetupComplete() {
        int defaultInt = AdConfig.VALUE;
    }
}
