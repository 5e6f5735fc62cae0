/*
 * A dismiss callback that does nothing, for callers needing no follow-up.
 */
package ads.admob;

public final class NoOpDismissCallback implements AppOpenAdManager.DismissCallback {
    @Override
    public final void onDismissed() {
    }
}
