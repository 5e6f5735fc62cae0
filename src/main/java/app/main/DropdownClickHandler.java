/*
 * Handles clicks for three kinds of target, picked by action: 0 starts the entry activity named in
 * the app settings, 1 opens the Play Store details page for the host package, and any other value
 * toggles a DropDownTextView between expanded and collapsed. Each branch casts target, so its type
 * must match the action. Unlike ClickDispatcher, the constructor takes the target first and the
 * action second.
 */
package app.main;

import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import config.AppSettings;
import config.ValueStore;
import app.parcel.ParcelWriter;

import com.ff.android.twxdownloader.R;
import com.ff.android.widget.DropDownTextView;
import com.google.android.material.button.MaterialButton;
import kotlin.jvm.internal.Intrinsics;

public final class DropdownClickHandler implements View.OnClickListener {

    public final int action;

    /**
     * Typed as KeyEvent.Callback, which activities and views both implement, so one field can hold
     * either kind of target.
     */
    public final KeyEvent.Callback target;


    public DropdownClickHandler(KeyEvent.Callback target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) target;
                AppSettings appSettings = ParcelWriter.appSettings;
                Intrinsics.checkNotNull(appSettings);
                Class entryClass = appSettings.getEntryActivity();
                // A null entry activity makes the click do nothing, but the settings object itself
                // must be set or checkNotNull throws.
                if (entryClass != null) {
                    baseActivity.startActivity(new Intent(baseActivity, (Class<?>) entryClass));
                    baseActivity.overridePendingTransition(0, 0);
                    return;
                }
                return;
            case 1:
                ParseResult parseResult = (ParseResult) target;
                ValueStore valueStore = ParcelWriter.valueStore;
                Intrinsics.checkNotNull(valueStore);
                String packageName = valueStore.hostPackageName();
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                Intent intent = new Intent("android.intent.action.VIEW");
                // The host package name is appended after the id= query key of the Store details
                // URL.
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                parseResult.startActivity(intent);
                return;
            default:
                DropDownTextView dropDownTextView = (DropDownTextView) target;
                boolean isCollapsed = dropDownTextView.collapsed;
                View contentView = dropDownTextView.contentView;
                MaterialButton materialButton = dropDownTextView.arrowButton;
                // collapsed holds the current state: when true, the content is shown with an up
                // arrow and the flag cleared; otherwise the down arrow is set and the content
                // hidden.
                if (isCollapsed) {
                    if (materialButton != null) {
                        materialButton.setIconResource(R.drawable.ic_arrow_up);
                    }
                    if (contentView != null) {
                        contentView.setVisibility(View.VISIBLE);
                    }
                    dropDownTextView.collapsed = false;
                    return;
                }
                if (materialButton != null) {
                    materialButton.setIconResource(R.drawable.ic_arrow_down);
                }
                dropDownTextView.collapsed = true;
                if (contentView != null) {
                    // GONE removes the content from layout entirely, so the view shrinks while
                    // collapsed.
                    contentView.setVisibility(View.GONE);
                }
                return;
        }
    }
}
