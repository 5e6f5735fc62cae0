/*
 * Base fragment for an in-app browser that shows pages in a CommonParseWebView and keeps a list of
 * items the user may tick for download. onCreateView builds the view binding by hand, starts in
 * empty mode and observes two LiveData sources. A non-empty URL from the activity-scoped
 * UrlViewModel is saved as pendingUrl and loaded, and a true login status loads pendingUrl again.
 * loadUrlAndParse switches to the WebView, installs a listener that drives the progress bar and
 * retry button, queues a reset of the items and selection, then calls the onUrlLoaded hook. The
 * binding is the state all of these share, and it is nulled in onDestroyView.
 */
package app.browser;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.ff.android.base_app.view.HowToDownloadViewWithAd;
import com.ff.android.shared_viewmodel.ShareModelProvider;
import com.ff.android.twxdownloader.R;
import com.ff.android.video_parser_base.webview.CommonParseWebView;
import com.ff.android.widget.WebProgress;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.material.button.MaterialButton;

import databinding.BrowserItemBinding;
import databinding.FragmentBrowserBinding;

import io.github.xiaofeidev.round.RoundImageView;

import app.download.DownloadViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.webview.WebViewListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import kotlin.Unit;

import com.afollestad.materialdialogs.MaterialDialog;

import ads.bind.AdProvider;
import ads.bind.AdBinder;

import app.main.ActionClickListener;
import app.main.ClickDispatcher;

import app.login.LoginViewModel;

import app.util.MainHandler;

import app.ui.model.ItemData;

/**
 * Subclasses must supply prepareDownload and may override the ad hooks and onUrlLoaded; the
 * AdProvider callbacks here default to doing nothing.
 */
public abstract class BrowserFragment extends Fragment implements AdProvider {
    public LoginViewModel shareModel;
    /**
     * Items the user has ticked, kept in insertion order. Each load clears it,
     * RemoveSelectedAction trims it, and its size is what the download button shows after "+".
     */
    public final LinkedHashSet selectedItems;
    public CanDownloadAdapter downloadAdapter;
    /**
     * Number of entries in items whose selected flag is true, recomputed by RemoveSelectedAction
     * from the flags rather than from selectedItems.
     */
    public int selectedCount;
    public Button actionButton;
    /**
     * Select-all box of the selection dialog; UncheckSelectAllAction unchecks it when it is
     * non-null.
     */
    public CheckBox selectAllCheckBox;
    /**
     * Dismissed both by the per-load reset and by RemoveSelectedAction, each of which first checks
     * it for null.
     */
    public MaterialDialog progressDialog;
    public boolean dialogShown;
    public final androidx.activity.b_2 cancelCallback;
    /**
     * Last non-empty URL received from UrlViewModel, loaded again when the login status turns
     * true. It stays null until a URL arrives, and loading null returns at once.
     */
    public String pendingUrl;
    public boolean loadPending;
    /**
     * Set to true by UncheckSelectAllAction just before it unchecks the select-all box.
     */
    public boolean userCancelled;
    /**
     * Whether the selection dialog offers select-all (its box is shown and followed).
     */
    public final boolean enable = true;
    /**
     * Set while a row's check updates the select-all box, so that box's listener leaves the items
     * alone.
     */
    public boolean isIgnoreCheckedStatus;
    /**
     * Set when the upgrade dialog resets the select-all box, so that one change is skipped.
     */
    public boolean isIgnoreFromUpgradeDialog;

    /**
     * Null before onCreateView and after onDestroyView. Every use reads the field again and checks
     * it, rather than keeping a copy.
     */
    public FragmentBrowserBinding binding;
    /**
     * Both view models come from providers built on the activity, so every fragment of that
     * activity gets the same instances.
     */
    public DownloadViewModel downloadViewModel;
    public UrlViewModel urlViewModel;

    /**
     * Rows shown by CanDownloadAdapter; cleared on each load and pruned by RemoveSelectedAction.
     */
    public ArrayList<ItemData> items;


    /**
     * The two collections are made here, so they last for the fragment's whole life, across view
     * recreation.
     */
    public BrowserFragment() {
        this.selectedItems = new LinkedHashSet();
        this.items = new ArrayList();
        this.cancelCallback = new androidx.activity.b_2(5, this);
    }

    /**
     * The hooks from here to getEmptyViewAdUnit default to nothing: no ready action, no banner
     * binder, a no-op onUrlLoaded and empty ad unit values.
     */
    @Override
    public void onReady() {
    }

    public AdBinder getBannerBinder() {
        return null;
    }

    /**
     * Called last in loadUrlAndParse, after the listener is set and the reset is queued. It is the
     * only place the URL goes, so loading the page itself is up to the subclass.
     */
    public void onUrlLoaded(CommonParseWebView webView, String url) {
    }

    public String getInterstitialAdUnitId() {
        return "";
    }

    /**
     * Called when the download button opens the selection dialog.
     */
    public abstract void prepareDownload();

    /**
     * Passed to the empty view's showAd each time empty mode is entered.
     */
    public Pair<String, String> getEmptyViewAdUnit() {
        return new Pair<>("", "");
    }

    /**
     * Returns without effect for a null URL or when no binding or WebView exists. Otherwise it
     * shows the WebView, resets it, shows the progress bar, installs a fresh listener, queues the
     * selection reset, then calls onUrlLoaded.
     */
    public final void loadUrlAndParse(String url) {
        if (url == null) return;

        FragmentBrowserBinding binding = this.binding;
        if (binding != null) {

            CommonParseWebView webView = binding.webView;
            // A missing WebView skips the whole load, including the selection reset below.
            if (webView != null) {
                // Leaving empty mode hides the retry button until a load fails.
                setEmptyMode(false);  // 浏览页面，显示WebView
                webView.reset();

                FragmentBrowserBinding binding1 = this.binding;
                if (binding1 != null) {
                    WebProgress progress = binding1.progress;
                    if (progress != null) {
                        // Shown before any page callback arrives, so the bar is visible from the
                        // start of the load.
                        progress.show();
                    }
                }

                // A new listener replaces the previous one on every load. Its callbacks only move
                // the progress bar, log, and show the retry button on network errors.
                webView.setWebViewListener(new WebViewListener() {
                    @Override

                    public void onUrlLoading(WebView view, WebResourceRequest request) {
                        Intrinsics.checkNotNullParameter(view, "view");
                    }

                    // Icons and titles are only logged, never shown.
                    @Override

                    public void onIconReceived(WebView webView, Bitmap icon) {
                        WebViewListener.WebViewLogs.logIcon(webView, icon);
                    }

                    // Passes the reported progress straight to the bar.
                    @Override

                    public void onProgress(WebView view, int progress) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        FragmentBrowserBinding binding1 = BrowserFragment.this.binding;
                        if (binding1 != null) {
                            WebProgress progressBar = binding1.progress;
                            if (progressBar != null) {
                                progressBar.setWebProgress(progress);
                            }
                        }
                    }


                    // Sets the bar to 100 when a page finishes, whatever the last reported
                    // progress was.
                    @Override

                    public void onPageFinished(WebView view, String title) {
                        FragmentBrowserBinding binding1 = BrowserFragment.this.binding;
                        if (binding1 != null) {
                            WebProgress progress = binding1.progress;
                            if (progress != null) {
                                progress.setWebProgress(100);
                            }
                        }
                    }


                    // Returns null for every request, so this listener intercepts nothing.
                    @Override

                    public WebResourceResponse interceptRequest(WebView view, WebResourceRequest request) {
                        return null;
                    }

                    /**
                     * 页面加载开始
                     */
                    @Override

                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        // Each page start puts the bar back to 0 and shows it again.
                        FragmentBrowserBinding binding1 = BrowserFragment.this.binding;
                        if (binding1 != null) {
                            WebProgress progressView = binding1.progress;
                            if (progressView != null) {
                                progressView.setWebProgress(0);
                            }
                        }

                        FragmentBrowserBinding binding2 = BrowserFragment.this.binding;
                        if (binding2 != null) {
                            WebProgress progressView = binding2.progress;
                            if (progressView != null) {
                                progressView.show();
                            }
                        }
                    }

                    /**
                     * 页面发生错误
                     */
                    @Override

                    public void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                        // Only checks its argument, so an HTTP error leaves the page and the retry
                        // button as they are.
                        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
                    }

                    /**
                     * 页面标题
                     */
                    @Override

                    public void onTitleReceived(WebView view, String title) {
                        WebViewListener.WebViewLogs.logTitle(view, title);
                    }

                    @Override

                    public void onResourceLoad(WebView view, String url) {

                    }

                    /**
                     * 页面加载错误提示
                     */
                    @Override

                    public void onError(WebView view, WebResourceRequest request, WebResourceError error) {
                        Intrinsics.checkNotNullParameter(view, "view");
                        Intrinsics.checkNotNullParameter(request, "request");
                        Intrinsics.checkNotNullParameter(error, "error");
                        WebViewListener.WebViewLogs.logError(view, request, error);
                        // WebViewClient ERROR_* codes are negative, so only network-level failures
                        // reveal the retry button. HTTP status errors arrive through
                        // onHttpError, which does not touch it.
                        if (error.getErrorCode() < 0) {
                            BrowserFragment fragment = BrowserFragment.this;
                            FragmentBrowserBinding binding1 = fragment.binding;
                            MaterialButton materialButton = binding1 != null ? binding1.btnRetry : null;
                            if (materialButton != null) {
                                materialButton.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

                // 更新按钮显示
                final class ResetSelectionAction extends Lambda implements Function0 {


                    public ResetSelectionAction() {
                        super(0);
                    }

                    /**
                     * Queued through MainHandler.post, not run inline. It dismisses the dialog,
                     * empties selectedItems and items, and rewrites the button label from the
                     * now-empty set.
                     */
                    @Override
                    public final Object invoke() {
                        BrowserFragment fragment = BrowserFragment.this;
                        MaterialDialog dialog = fragment.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }

                        Set selected = fragment.selectedItems;
                        selected.clear();
                        fragment.items.clear();

                        FragmentBrowserBinding binding2 = fragment.binding;
                        Button button = binding2 != null ? binding2.btn : null;

                        if (button != null) {
                            // The set was cleared just above, so with label L the button always
                            // reads "L +0".
                            button.setText(fragment.getString(R.string.broswer_can_download_count) + " +" + selected.size());
                        }

                        return Unit.INSTANCE;
                    }
                }

                MainHandler.post(new ResetSelectionAction());
                onUrlLoaded(webView, url);
            }
        }
    }

    /**
     * Runs the action at once on the calling thread. ShowSelectionDialogAction routes its action
     * through here, so an override changes how that action runs.
     */
    public void runAction(Function0<Unit> action) {
        action.invoke();
    }

    /**
     * Only toggles views. true shows the hint with its ad and hides the retry button and WebView;
     * false hides the hint and the retry button and shows the WebView.
     */
    public final void setEmptyMode(boolean empty) {
        if (empty) {
            FragmentBrowserBinding binding = this.binding;
            if (binding != null) {
                HowToDownloadViewWithAd hintView = binding.emptyView;
                if (hintView != null) {
                    hintView.setVisibility(View.VISIBLE);
                    hintView.setEmptyText(getString(R.string.browser_empty_view_tip));
                    // getBannerBinder() may be null; it is assigned before observeLifecycle and
                    // showAd are called.
                    hintView.adManager = getBannerBinder();
                    hintView.observeLifecycle(BrowserFragment.this);
                    hintView.showAd(getEmptyViewAdUnit());
                }
            }

            FragmentBrowserBinding binding1 = this.binding;
            MaterialButton materialButton = binding1 != null ? binding1.btnRetry : null;
            if (materialButton != null) {
                materialButton.setVisibility(View.GONE);
            }

            FragmentBrowserBinding binding2 = this.binding;
            CommonParseWebView webView = binding2 != null ? binding2.webView : null;
            if (webView != null) {
                webView.setVisibility(View.GONE);
            }
        } else {
            FragmentBrowserBinding binding = this.binding;
            HowToDownloadViewWithAd hintView = binding != null ? binding.emptyView : null;
            if (hintView != null) {
                hintView.setVisibility(View.GONE);
            }

            FragmentBrowserBinding binding1 = this.binding;
            MaterialButton materialButton = binding1 != null ? binding1.btnRetry : null;
            if (materialButton != null) {
                materialButton.setVisibility(View.GONE);
            }

            FragmentBrowserBinding binding2 = this.binding;
            CommonParseWebView webView = binding2 != null ? binding2.webView : null;
            if (webView != null) {
                webView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Gets the view models, inflates the layout, builds the binding, enters empty mode, subscribes
     * to login and URL changes, and wires both buttons. A missing child view throws instead of
     * returning.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        // 初始化 ViewModel
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        ViewModelProvider activityProvider = new ViewModelProvider(fragmentActivity);
        this.downloadViewModel = activityProvider.get(DownloadViewModel.class);

        FragmentActivity parentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(parentActivity, "requireActivity()");
        ViewModelProvider parentProvider = new ViewModelProvider(parentActivity);
        this.urlViewModel = parentProvider.get(UrlViewModel.class);

        this.shareModel = ShareModelProvider.getViewModel(this, LoginViewModel.class);

        // 加载基础的布局
        View view = inflater.inflate(R.layout.fragment_browser, container, false);
        // Each required child is checked in turn, and id always holds the one just tried. If a
        // lookup gives null, the nested ifs fall through and the exception below names that id.
        int id = R.id.btn;
        Button button = (Button) y_2.g(view, id);
        if (button != null) {
            id = R.id.btn_retry;
            MaterialButton materialButton = (MaterialButton) y_2.g(view, id);
            if (materialButton != null) {
                id = R.id.progress;
                WebProgress webProgress = (WebProgress) y_2.g(view, id);
                if (webProgress != null) {
                    id = R.id.view_empty;
                    HowToDownloadViewWithAd howToDownloadViewWithAd = (HowToDownloadViewWithAd) y_2.g(view, id);
                    if (howToDownloadViewWithAd != null) {
                        id = R.id.webview;
                        CommonParseWebView webView = (CommonParseWebView) y_2.g(view, id);
                        if (webView != null) {
                            // The inflated root itself becomes the binding's root and the returned
                            // view.
                            ConstraintLayout layoutRoot = (ConstraintLayout) view;
                            FragmentBrowserBinding binding = new FragmentBrowserBinding(layoutRoot, button, materialButton, webProgress, howToDownloadViewWithAd, webView);
                            this.binding = binding;

                            Intrinsics.checkNotNullExpressionValue(layoutRoot, "binding!!.root");

                            // Must come after the binding is assigned, because setEmptyMode reads
                            // this.binding and does nothing while it is null.
                            setEmptyMode(true);  // 初始化嗅探页面，WebView隐藏
                            // 观察登录状态：仅用于在用户完成登录后自动恢复最近一次url的解析
                            LoginViewModel loginModel = this.shareModel;
                            if (loginModel != null) {
                                LiveData loginLiveData = loginModel.loginStatus;
                                if (loginLiveData != null) {
                                    // Observing with the view lifecycle owner ends both
                                    // subscriptions when the view is destroyed, and a new view
                                    // subscribes again.
                                    LifecycleOwner owner = BrowserFragment.this.getViewLifecycleOwner();
                                    final class LoginStateObserver extends Lambda implements Function1 {


                                        public LoginStateObserver() {
                                            super(1);
                                        }

                                        @Override
                                        public final Object invoke(Object obj) {
                                            // A null status throws here, since
                                            // checkNotNullExpressionValue rejects null.
                                            Boolean isLogin = (Boolean) obj;
                                            Intrinsics.checkNotNullExpressionValue(isLogin, "isLogin");
                                            if (isLogin.booleanValue()) {
                                                BrowserFragment fragment = BrowserFragment.this;
                                                // Loads the last URL again after login. If none has
                                                // arrived, pendingUrl is null and loadUrlAndParse
                                                // returns at once; a false status does nothing.
                                                fragment.loadUrlAndParse(fragment.pendingUrl);
                                            }
                                            return Unit.INSTANCE;
                                        }
                                    }

                                    // ObserverWrapper adapts this Kotlin function to LiveData's
                                    // Observer.
                                    loginLiveData.observe(owner, new ObserverWrapper(new LoginStateObserver()));
                                }
                            }

                            UrlViewModel urlModel = this.urlViewModel;
                            if (urlModel != null) {
                                LiveData urlLiveData = urlModel.url;
                                if (urlLiveData != null) {
                                    LifecycleOwner owner = BrowserFragment.this.getViewLifecycleOwner();
                                    final class UrlObserver extends Lambda implements Function1 {


                                        public UrlObserver() {
                                            super(1);
                                        }

                                        @Override
                                        public final Object invoke(Object obj) {
                                            String target = (String) obj;
                                            Intrinsics.checkNotNullExpressionValue(target, "it");
                                            // An empty string is skipped, leaving pendingUrl and
                                            // the page as they were. Any other value is saved
                                            // before loading, so a later login can load it again.
                                            if (target.length() > 0) {
                                                BrowserFragment fragment = BrowserFragment.this;
                                                fragment.pendingUrl = target;
                                                fragment.loadUrlAndParse(target);
                                            }

                                            return Unit.INSTANCE;
                                        }
                                    }

                                    urlLiveData.observe(owner, new ObserverWrapper(new UrlObserver()));
                                }
                            }

                            FragmentBrowserBinding clickBinding = this.binding;
                            if (clickBinding != null) {
                                Button btn = clickBinding.btn;
                                if (btn != null) {
                                    btn.setOnClickListener(new ClickDispatcher(2, this));
                                }
                            }

                            FragmentBrowserBinding clickBinding1 = this.binding;
                            if (clickBinding1 != null) {
                                MaterialButton retryBtn = clickBinding1.btnRetry;
                                if (retryBtn != null) {
                                    retryBtn.setOnClickListener(new ActionClickListener(1, this));
                                }
                            }

                            // Reached only when all five children were found.
                            return layoutRoot;
                        }
                    }
                }
            }
        }

        // Reached only when a required child is missing; getResourceName turns the failing id into
        // its resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resets, stops and destroys the WebView, then drops the binding. After destroy the WebView
     * must not be used again, and the null field makes every later binding check skip its work.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        FragmentBrowserBinding binding = this.binding;
        if (binding != null) {
            CommonParseWebView webView = binding.webView;
            if (webView != null) {
                webView.reset();
            }
        }

        FragmentBrowserBinding binding2 = this.binding;
        if (binding2 != null) {
            CommonParseWebView webView2 = binding2.webView;
            if (webView2 != null) {
                webView2.stopLoading();
                webView2.destroy();
            }
        }

        this.binding = null;
    }

    /**
     * Pause and resume are passed to the WebView, so it pauses and resumes with the fragment.
     */
    @Override
    public final void onPause() {
        super.onPause();
        FragmentBrowserBinding binding = this.binding;
        if (binding != null) {
            CommonParseWebView webView = binding.webView;
            if (webView != null) {
                webView.onPause();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FragmentBrowserBinding binding = this.binding;
        if (binding != null) {
            CommonParseWebView webView = binding.webView;
            if (webView != null) {
                webView.onResume();
            }
        }
    }

    /**
     * Reads the fragment's items list directly, so clearing or pruning items changes what it
     * reports.
     */
    public final class CanDownloadAdapter extends RecyclerView.Adapter {

        @Override
        public final int getItemCount() {
            return items.size();
        }

        /**
         * Holders are reused, so every text is blanked first and refilled only from non-null or
         * positive fields. An item with no title shows a blank, not the previous row's title.
         */
        @Override
        public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            BrowserFragment.ItemViewHolder viewHolder;
            viewHolder = (BrowserFragment.ItemViewHolder) holder;

            // position indexes items directly, so items must still match the count the adapter
            // last reported.
            final ItemData itemData = items.get(position);

            BrowserItemBinding binding = viewHolder.binding;
            TextView titleView = binding.tvTitle;
            if (titleView != null) {
                titleView.setText("");
            }

            TextView durationView = binding.tvDuration;
            if (durationView != null) {
                durationView.setText("");
            }

            TextView usernameView = binding.tvUsername;
            if (usernameView != null) {
                usernameView.setText("");
            }

            // 设置选择框
            CompoundButton checkBox = binding.cbSelect;
            checkBox.setOnCheckedChangeListener(null);

            // 设置标题
            String title = itemData.title;
            if (title != null) {
                binding.tvTitle.setText(title);
            }
            // 设置作者
            String author = itemData.authorName;
            if (author != null) {
                usernameView.setText(author);
            }
            // 设置时长
            long durationMs = itemData.durationMillis;
            // Formats the duration as a UTC time of day. For example, 83,000 ms gives "00:01:23",
            // trimmed to "01:23", while 3,723,000 ms stays "01:02:03". A zero or negative duration
            // leaves the field blank.
            if (durationMs > 0) {
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
                // UTC keeps the device's time zone offset out of the formatted duration.
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                String timeStr = sdf.format(new Date(durationMs));
                Intrinsics.checkNotNullExpressionValue(timeStr, "formattedTime");
                if (timeStr.startsWith("00:")) {
                    timeStr = timeStr.substring(3);
                    Intrinsics.checkNotNullExpressionValue(timeStr, "this as java.lang.String).substring(startIndex)");
                }
                durationView.setText(timeStr);
            }
            // 设置封面
            String coverUrl = itemData.coverUrl;
            if (coverUrl != null) {
                // Glide loads the cover, falls back to the launcher icon on error, and
                // center-crops into the rounded image.
                RequestBuilder<Drawable> requestBuilder = Glide.with(BrowserFragment.this.requireContext()).load(coverUrl);
                requestBuilder.error(R.mipmap.ic_launcher).centerCrop().into(binding.imgCover);
            }
            // 设置选中状态
            // The listener of the row's previous bind must not hear this.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(itemData.selected);
            // The new listener captures this row's position, holder and item, as they are at bind
            // time.
            checkBox.setOnCheckedChangeListener(new ItemCheckListener(position, BrowserFragment.this, viewHolder, itemData));
        }

        /**
         * Builds the row binding by hand in the same way as onCreateView: each child is checked in
         * turn, and a missing one throws with its id.
         */
        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            Context context = BrowserFragment.this.getContext();
            View itemView = LayoutInflater.from(context).inflate(R.layout.browser_dialog_can_download_item, parent, false);
            int id = R.id.cb_select;
            AppCompatCheckBox cbSelect = (AppCompatCheckBox) y_2.g(itemView, id);
            if (cbSelect != null) {
                ConstraintLayout root = (ConstraintLayout) itemView;
                id = R.id.img_cover;
                RoundImageView imgCover = (RoundImageView) y_2.g(itemView, id);
                if (imgCover != null) {
                    id = R.id.tv_duration;
                    TextView tvDuration = (TextView) y_2.g(itemView, id);
                    if (tvDuration != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) y_2.g(itemView, id);
                        if (tvTitle != null) {
                            id = R.id.tv_username;
                            TextView tvUsername = (TextView) y_2.g(itemView, id);
                            if (tvUsername != null) {
                                BrowserItemBinding binding = new BrowserItemBinding(root, cbSelect, imgCover, tvDuration, tvTitle, tvUsername);
                                return new ItemViewHolder(binding);
                            }
                        }
                    }
                }
            }

            String missingId = itemView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
    }

    /**
     * Keeps the row binding, so onBindViewHolder reaches the row's views without looking them up
     * again.
     */
    public final class ItemViewHolder extends RecyclerView.ViewHolder {

        public final BrowserItemBinding binding;

        public ItemViewHolder(BrowserItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
