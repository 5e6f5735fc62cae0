package app.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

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

import com.ff.android.base_app.view.SettingItemView;
import com.ff.android.twxdownloader.R;
import com.ff.android.widget.WebProgress;
import com.github.lany192.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import toast.ToastHelper;

/**
 * action picks the behaviour and target must be the type that case casts to. Any value outside 0
 * to 4 requires a z6.n_2.
 */
public final class ClickDispatcher implements View.OnClickListener {

    public final int action;

    public final Object target;


    public ClickDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        Object obj = this.target;
        switch (action) {
            case 0:
                BaseActivity baseActivity = (BaseActivity) obj;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                baseActivity.prepareLaunch();
                Intent launchIntentForPackage = baseActivity.getPackageManager().getLaunchIntentForPackage("com.twitter.android");
                // If no launch intent is found either way, a not-installed toast is shown instead
                // of starting anything.
                if (launchIntentForPackage == null) {
                    launchIntentForPackage = baseActivity.getPackageManager().getLaunchIntentForPackage("");
                }
                if (launchIntentForPackage != null) {
                    baseActivity.startActivity(launchIntentForPackage);
                    return;
                }
                Typeface typeface = ToastHelper.typeface;
                ToastHelper.makeText(baseActivity, baseActivity.getString(R.string.home_open_host_app_no_install), 0).show();
                return;
            case 1:
                ParseResult parseResult = (ParseResult) obj;
                int defaultMode = ParseResult.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(parseResult, "this$0");
                AppSettings activityProvider = ParcelWriter.appSettings;
                // Both the provider and its target activity must already be set before this click.
                Intrinsics.checkNotNull(activityProvider);
                Class targetClass = activityProvider.getTargetActivity();
                Intrinsics.checkNotNull(targetClass);
                Intent intent = new Intent(parseResult, (Class<?>) targetClass);
                parseResult.startActivity(intent);
                // Passing zero for both animations starts the activity with no transition.
                parseResult.overridePendingTransition(0, 0);
                return;
            case 2:
                BrowserFragment browserFragment = (BrowserFragment) obj;
                int defaultCount = BrowserFragment.STABILITY;
                Intrinsics.checkNotNullParameter(browserFragment, "this$0");
                LinkedHashSet linkedHashSet = browserFragment.selectedItems;
                StringBuilder sb = new StringBuilder();
                sb.append("download btn click, need download list: ");
                sb.append(linkedHashSet);
                String msg = sb.toString();
                Intrinsics.checkNotNullParameter(msg, "msg");
                browserFragment.prepareDownload();
                browserFragment.items = new ArrayList<>(CollectionsKt.toMutableList(linkedHashSet));
                browserFragment.downloadAdapter = browserFragment.new CanDownloadAdapter();
                Context contextRequireContext = browserFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextRequireContext, "requireContext()");
                MaterialDialog dialog = new MaterialDialog(contextRequireContext, MaterialDialog.getDEFAULT_BEHAVIOR());
                DialogCustomViewExtKt.customView(dialog, R.layout.browser_dialog_root_view, null, false, false, false, false);
                browserFragment.progressDialog = dialog;
                View customView = DialogCustomViewExtKt.getCustomView(dialog);
                // The dialog must have been given a custom view layout above, or it fails here
                // before any view is looked up.
                if (customView == null) {
                    throw new IllegalStateException("You have not setup this dialog as a customView dialog.".toString());
                }
                RecyclerView recyclerView = (RecyclerView) customView.findViewById(R.id.rv_download_list);
                browserFragment.actionButton = (Button) customView.findViewById(R.id.btn_download);
                browserFragment.selectAllCheckBox = (CheckBox) customView.findViewById(R.id.cb_select_all);
                recyclerView.setAdapter(browserFragment.downloadAdapter);
                browserFragment.requireContext();
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(browserFragment.requireContext());
                recyclerView.setLayoutManager(linearLayoutManager);
                recyclerView.addItemDecoration(new SpacingDecoration(10));
                RecyclerView.Adapter adapter = browserFragment.downloadAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                FragmentBrowserBinding binding = browserFragment.binding;
                if (binding != null) {
                    WebProgress webProgress = (WebProgress) binding.progress;
                    if (webProgress != null) {
                        webProgress.setColor(browserFragment.requireContext().getColor(R.color.chartreuse));
                    }
                }
                // INVISIBLE (4) hides the box but keeps its space, so the dialog layout does not
                // shift.
                if (browserFragment.enable) {
                    View view2 = browserFragment.selectAllCheckBox;
                    if (view2 != null) {
                        view2.setVisibility(0);
                    }
                } else {
                    View view3 = browserFragment.selectAllCheckBox;
                    if (view3 != null) {
                        view3.setVisibility(4);
                    }
                }
                CheckBox checkBox = browserFragment.selectAllCheckBox;
                if (checkBox != null) {
                    checkBox.setOnCheckedChangeListener(new CheckedChangeDispatcher(0, browserFragment));
                }
                Button button = browserFragment.actionButton;
                if (button != null) {
                    button.setOnClickListener(new DownloadSelectedClickListener(1, browserFragment));
                }
                MaterialDialog shownDialog = browserFragment.progressDialog;
                if (shownDialog != null) {
                    shownDialog.show();
                    return;
                }
                return;
            case 3:
                HomeFragment homeFragment = (HomeFragment) obj;
                int defaultTabIndex = HomeFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(homeFragment, "this$0");
                StringBuilder sb2 = new StringBuilder();
                sb2.append("download click, download count: ");
                sb2.append(AdConfig.downloadCount);
                String msg2 = sb2.toString();
                Intrinsics.checkNotNullParameter(msg2, "msg");
                if (AdConfig.Holder.instance != null) {
                    throw null;
                }
                // Above the limit only the limit handler runs. At exactly the limit the input is
                // still parsed and then onInit runs. For example, with a limit of 3, a count of 3
                // parses and calls onInit, while 4 does neither.
                if (AdConfig.downloadCount > AdConfig.downloadLimit) {
                    homeFragment.runAfterPermission(new SubmitClickAction(homeFragment));
                    return;
                }
                SearchBinding searchBinding = homeFragment.binding;
                Intrinsics.checkNotNull(searchBinding);
                CharSequence text = ((ClearEditText) searchBinding.searchInput).getText();
                // Empty or missing input skips parsing but still reaches the limit check below.
                if (text != null && text.length() > 0) {
                    SearchBinding searchBinding2 = homeFragment.binding;
                    Intrinsics.checkNotNull(searchBinding2);
                    homeFragment.parseAndDownload(String.valueOf(((ClearEditText) searchBinding2.searchInput).getText()));
                }
                if (AdConfig.downloadCount >= AdConfig.downloadLimit) {
                    homeFragment.onInit();
                    return;
                }
                return;
            case 4:
                View.OnClickListener callback = (View.OnClickListener) obj;
                int defaultValue = SettingItemView.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                // Forwards the same clicked view to the wrapped listener.
                callback.onClick(view);
                return;
            default:
                ((z6.n_2) obj).u();
                return;
        }
    }
}
