/*
 * Wraps the fragment in a PendingDownloadsAction and hands it to the fragment's runAction, which
 * decides how it runs.
 */
package app.browser;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ShowSelectionDialogAction extends Lambda implements Function0 {


    public final BrowserFragment browser;

    public ShowSelectionDialogAction(BrowserFragment browser) {
        super(0);
        this.browser = browser;
    }


    @Override
    public final Object invoke() {
        BrowserFragment fragment = this.browser;
        PendingDownloadsAction action = new PendingDownloadsAction(fragment);
        fragment.runAction(action);
        return Unit.INSTANCE;
    }
}
