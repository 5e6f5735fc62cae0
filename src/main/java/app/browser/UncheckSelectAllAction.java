/*
 * Marks the selection as cancelled by the user and unchecks the fragment's select-all box, if
 * there is one.
 */
package app.browser;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class UncheckSelectAllAction extends Lambda implements Function1 {


    public final BrowserFragment browser;

    public UncheckSelectAllAction(BrowserFragment browser) {
        super(1);
        this.browser = browser;
    }


    @Override
    public final Object invoke(Object cancelled) {
        ((Boolean) cancelled).booleanValue();

        // Set before the box changes. setChecked runs any change listener synchronously when the
        // state flips, so that listener already sees true.
        this.browser.userCancelled = true;

        CompoundButton selectAllBox = this.browser.selectAllCheckBox;
        if (selectAllBox != null) {
            selectAllBox.setChecked(false);
        }
        return Unit.INSTANCE;
    }
}
