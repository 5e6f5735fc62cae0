/*
 * Routes a click to one of several behaviours chosen by the integer action given at construction,
 * and casts target to the type that branch expects, so a mismatched pair fails with a
 * ClassCastException on click. Action 0 opens another app or shows a toast. Action 1 opens the
 * configured target activity without a transition. Action 2 builds and shows a download-selection
 * dialog for a browser fragment, 3 runs the home fragment's submit logic, 4 forwards the click to
 * a wrapped listener, and any other value calls u() on the target. The dispatcher holds no state
 * beyond its two final fields.
 */
package app.main;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import config.AdConfig;
import app.browser.BrowserFragment;
import app.browser.CheckedChangeDispatcher;
import config.AppSettings;
import databinding.FragmentBrowserBinding;
import databinding.SearchBinding;
import decoration.SpacingDecoration;
import app.download.HomeFragment;
import app.download.SubmitClickAction;
import app.parcel.ParcelWriter;

import com.ff.android.twxdownloader.R;
import com.ff.android.widget.WebProgress;
import com.github.lany192.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastHelper;

public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch in onClick; values 0 to 4 each have their own case, and every other value
     * falls to the default branch.
     */
    public final int action;

    /**
     * Receiver of the chosen behaviour; its runtime type must match the branch that action
     * selects.
     */
    public final Object target;


    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) target;
                // prepareLaunch runs before the package lookup, so it happens whether or not an
                // app is found.
                baseActivity.prepareLaunch();
                Intent launchIntentForPackage = baseActivity.getPackageManager().getLaunchIntentForPackage("com.twitter.android");
                // When the first package has no launch intent, a second lookup is tried; the toast
                // shows only if both give null.
                if (launchIntentForPackage == null) {
                    launchIntentForPackage = baseActivity.getPackageManager().getLaunchIntentForPackage("");
                }
                if (launchIntentForPackage != null) {
                    baseActivity.startActivity(launchIntentForPackage);
                    return;
                }
                ToastHelper.makeText(baseActivity, baseActivity.getString(R.string.home_open_host_app_no_install), Toast.LENGTH_SHORT).show();
                return;
            case 1:
                ParseResult parseResult = (ParseResult) target;
                AppSettings appSettings = ParcelWriter.appSettings;
                // checkNotNull throws if ParcelWriter.appSettings has not been set yet, and the
                // next check does the same for a null target activity.
                Intrinsics.checkNotNull(appSettings);
                Class targetClass = appSettings.getTargetActivity();
                Intrinsics.checkNotNull(targetClass);
                Intent intent = new Intent(parseResult, (Class<?>) targetClass);
                parseResult.startActivity(intent);
                // Zero for both animation resources makes the switch appear without a transition.
                parseResult.overridePendingTransition(0, 0);
                return;
            case 2:
                BrowserFragment browserFragment = (BrowserFragment) target;
                LinkedHashSet selectedItems = browserFragment.selectedItems;
                // selectedItems is copied only after prepareDownload returns, so any change it
                // makes to that set shows up in the copy.
                browserFragment.prepareDownload();
                // Copying into a new list fixes the dialog's items in the set's insertion order;
                // later changes to selectedItems don't reach this list.
                browserFragment.items = new ArrayList<>(CollectionsKt.toMutableList(selectedItems));
                browserFragment.downloadAdapter = browserFragment.new CanDownloadAdapter();
                Context context = browserFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                MaterialDialog dialog = new MaterialDialog(context, MaterialDialog.getDEFAULT_BEHAVIOR());
                DialogCustomViewExtKt.customView(dialog, R.layout.browser_dialog_root_view, null, false, false, false, false);
                browserFragment.progressDialog = dialog;
                View customView = DialogCustomViewExtKt.getCustomView(dialog);
                if (customView == null) {
                    // Fails at once with IllegalStateException rather than with a later
                    // NullPointerException when the dialog has no custom view.
                    throw new IllegalStateException("You have not setup this dialog as a customView dialog.".toString());
                }
                RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.rv_download_list);
                browserFragment.actionButton = (Button) customView.findViewById(R.id.btn_download);
                browserFragment.selectAllCheckBox = (CheckBox) customView.findViewById(R.id.cb_select_all);
                recyclerView.setAdapter(browserFragment.downloadAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(browserFragment.requireContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.addItemDecoration(new SpacingDecoration(10));
                // Re-read from the field and null-checked before notifying, so the list shows the
                // items assigned above.
                RecyclerView.Adapter adapter = browserFragment.downloadAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                // The binding and its progress view may each be null; both are checked before the
                // progress bar is recoloured.
                FragmentBrowserBinding binding = browserFragment.binding;
                if (binding != null) {
                    WebProgress webProgress = (WebProgress) binding.progress;
                    if (webProgress != null) {
                        webProgress.setColor(browserFragment.requireContext().getColor(R.color.chartreuse));
                    }
                }
                // INVISIBLE rather than GONE keeps the checkbox's space in the layout when
                // select-all is disabled.
                if (browserFragment.enable) {
                    View selectAll = browserFragment.selectAllCheckBox;
                    if (selectAll != null) {
                        selectAll.setVisibility(View.VISIBLE);
                    }
                } else {
                    View selectAll = browserFragment.selectAllCheckBox;
                    if (selectAll != null) {
                        selectAll.setVisibility(View.INVISIBLE);
                    }
                }
                CheckBox checkBox = browserFragment.selectAllCheckBox;
                if (checkBox != null) {
                    // Listeners are attached after the views are found and before show, so the
                    // dialog responds as soon as it appears.
                    checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(0, browserFragment));
                }
                Button button = browserFragment.actionButton;
                if (button != null) {
                    button.setOnClickListener(new DownloadSelectedClickListener(1, browserFragment));
                }
                // Shown last, once every view in the dialog is wired.
                MaterialDialog shownDialog = browserFragment.progressDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                    return;
                }
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) target;
                if (AdConfig.Holder.instance != null) {
                    throw null;
                }
                // A count strictly above the limit sends the click to SubmitClickAction behind a
                // permission check and skips parsing; e.g. with limit 5 and count 6 this path is
                // taken.
                if (AdConfig.downloadCount > AdConfig.downloadLimit) {
                    homeFragment.runAfterPermission(new SubmitClickAction(homeFragment));
                    return;
                }
                SearchBinding searchBinding = homeFragment.binding;
                Intrinsics.checkNotNull(searchBinding);
                CharSequence text = ((ClearEditText) searchBinding.searchInput).getText();
                // Null or empty input parses nothing but still reaches the limit check below.
                if (text != null && text.length() > 0) {
                    SearchBinding searchBinding2 = homeFragment.binding;
                    Intrinsics.checkNotNull(searchBinding2);
                    homeFragment.parseAndDownload(String.valueOf(((ClearEditText) searchBinding2.searchInput).getText()));
                }
                // Uses >= so a count equal to the limit still parses first and then calls onInit;
                // with limit 5 and count 5 both happen, with count 4 only the parse.
                if (AdConfig.downloadCount >= AdConfig.downloadLimit) {
                    homeFragment.onInit();
                    return;
                }
                return;
            case 4:
                View.OnClickListener callback = (View.OnClickListener) target;
                // Passes the same view through, so the wrapped listener sees the original click
                // source.
                callback.onClick(view);
                return;
            default:
                ((z6.n_2) target).u();
                return;
        }
    }
}
