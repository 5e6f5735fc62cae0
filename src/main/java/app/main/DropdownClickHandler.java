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

    public final KeyEvent.Callback target;


    public DropdownClickHandler(KeyEvent.Callback callback, int action) {
        this.action = action;
        this.target = callback;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        KeyEvent.Callback callback = this.target;
        switch (action) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) callback;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                Intrinsics.checkNotNullParameter("click: " + view, "msg");
                AppSettings activityProvider = ParcelWriter.appSettings;
                Intrinsics.checkNotNull(activityProvider);
                Class entryClass = activityProvider.getEntryActivity();
                // A missing entry activity makes the click do nothing. The provider itself must be
                // set.
                if (entryClass != null) {
                    baseActivity.startActivity(new Intent(baseActivity, (Class<?>) entryClass));
                    baseActivity.overridePendingTransition(0, 0);
                    return;
                }
                return;
            case 1:
                ParseResult parseResult = (ParseResult) callback;
                int defaultMode = ParseResult.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(parseResult, "this$0");
                ValueStore appInfoProvider = ParcelWriter.valueStore;
                // The provider must be set; its package name is appended directly to the store
                // URL.
                Intrinsics.checkNotNull(appInfoProvider);
                String packageName = appInfoProvider.hostPackageName();
                Intrinsics.checkNotNullParameter(packageName, "packageName");
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=".concat(packageName)));
                parseResult.startActivity(intent);
                return;
            default:
                DropDownTextView dropDownTextView = (DropDownTextView) callback;
                int defaultState = DropDownTextView.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(dropDownTextView, "this$0");
                boolean isCollapsed = dropDownTextView.collapsed;
                View view2 = dropDownTextView.contentView;
                MaterialButton materialButton = dropDownTextView.arrowButton;
                // Toggles between expanded and collapsed. Missing views are skipped, but the
                // collapsed flag always flips.
                if (isCollapsed) {
                    if (materialButton != null) {
                        materialButton.setIconResource(R.drawable.ic_arrow_up);
                    }
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                    dropDownTextView.collapsed = false;
                    return;
                }
                if (materialButton != null) {
                    materialButton.setIconResource(R.drawable.ic_arrow_down);
                }
                dropDownTextView.collapsed = true;
                if (view2 != null) {
                    // GONE (8) removes the content from layout, unlike INVISIBLE, so the view
                    // shrinks when collapsed.
                    view2.setVisibility(8);
                }
                return;
        }
    }
}
