package app.browser;

import internal.Lambda;

import functions.Callback;

import lang.Unit;

public final class ShowSelectionDialogAction extends Lambda implements Callback {


    public final BrowserFragment browser;

    public ShowSelectionDialogAction(BrowserFragment browser) {
        super(0);
        this.browser = browser;
    }


    @Override
    public final Object invoke() {
        // Goes through runAction so that an override decides when PendingDownloadsAction runs.
        BrowserFragment fragment = this.browser;
        PendingDownloadsAction action = new PendingDownloadsAction(fragment);
        fragment.runAction(action);
        return Unit.INSTANCE;
    }
}
