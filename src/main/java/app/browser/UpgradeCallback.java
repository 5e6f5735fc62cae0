/*
 * Takes no arguments and returns Unit. The flag is raised before setChecked because setChecked
 * calls the checked-change listener at once; a null or already unchecked box leaves both the flag
 * and the box untouched.
 */
package app.browser;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs when the upgrade dialog closes: the select-all box goes back to unchecked, and that one
 * change is skipped by its listener.
 */
public final class UpgradeCallback extends Lambda implements Function0 {
    public final BrowserFragment browser;

    public UpgradeCallback(BrowserFragment browser) {
        super(0);
        this.browser = browser;
    }

    @Override
    public final Object invoke() {
        CompoundButton selectAllBox = browser.selectAllCheckBox;
        if (selectAllBox != null && selectAllBox.isChecked()) {
            browser.isIgnoreFromUpgradeDialog = true;
            selectAllBox.setChecked(false);
        }
        return Unit.INSTANCE;
    }
}
