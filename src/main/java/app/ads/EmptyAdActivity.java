package app.ads;

import app.main.NavigationHostActivity;

/**
 * The main screen's host, with no ad setup of its own.
 */
public abstract class EmptyAdActivity extends NavigationHostActivity {

    @Override
    public final void onSetupComplete() {
    }
}
