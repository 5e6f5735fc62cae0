/*
 * Hosts the home screen: a URL field with paste and download buttons, an ad container, and a
 * tabbed pager whose pages subclasses supply. A download request goes through parseAndDownload,
 * which first asks for the storage permission on older Android versions. It then pulls the first
 * http(s) link from the text and either hands a sibling app's link over through a ParseUnSupport
 * event or starts an RxJava parse, whose subscription it keeps in the shared DownloadViewModel for
 * cancelling. onCreateView builds the binding, wires the pager and buttons, and observes the view
 * model's event, count and item streams. The nested adapters render the pager pages and the rows
 * of the item-selection dialog from results.
 */
package app.download;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.ff.android.shared_viewmodel.ShareModelProvider;
import com.github.lany192.edittext.ClearEditText;
import com.google.android.gms.internal.ads.wb1;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ads.bind.AdHost;
import analytics.DownloadStats;
import analytics.PermissionCallback;
import analytics.ProgressBinder;
import config.AdConfig;
import app.main.ActionClickListener;
import app.main.ClickDispatcher;
import app.parcel.ParcelWriter;
import app.ui.model.ItemData;
import app.ui.model.PlayerController;
import app.downloads.ForwardingConsumerB;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import databinding.ResultItemBinding;
import databinding.SearchBinding;
import kotlin.jvm.functions.Function0;
import unnamed.InstallerHelper;
import unnamed.ParseDialogHelper;
import kotlin.jvm.internal.Intrinsics;
import config.AppSettings;
import kotlin.text.StringsKt;
import com.afollestad.materialdialogs.MaterialDialog;
import appcontext.AppContext;
import viewmodel.SharedSearchModel;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.util.OpenHashSet;

public abstract class HomeFragment extends Fragment implements AdHost {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Called from this field initializer, so it runs while HomeFragment is being constructed,
     * before any subclass field is initialised; an override must not read its own fields. The list
     * must hold at least as many fragments as tabTitles has entries, because TabPagerAdapter
     * indexes it by page position.
     */
    public final List<Fragment> fragments = createFragments();
    /**
     * The size of this list, not that of fragments, sets the pager's page count.
     */
    public final List<Integer> tabTitles = wb1.s(new Integer[]{com.ff.android.twxdownloader.R.string.home_tab_downloading,
            com.ff.android.twxdownloader.R.string.home_tab_often_download});
    /**
     * Non-null only between onCreateView and onDestroyView. Code that runs outside that window,
     * such as parseAndDownload's action, fails its checkNotNull.
     */
    public SearchBinding binding;
    public TabLayoutMediator tabLayoutMediator;
    public MaterialDialog selectDialog;
    /**
     * Scoped to the activity, so it outlives this view and is shared with anything else that asks
     * the activity's ViewModelProvider for DownloadViewModel; it is set in onCreateView.
     */
    public DownloadViewModel viewModel;
    public AlertDialog dialog;
    /**
     * Raw list of ItemData rows for the selection dialog. ParseItemsHandler replaces it with a
     * copy of each new non-empty emission, and ResultAdapter reads it by position.
     */
    public ArrayList results = new ArrayList();
    public ResultAdapter resultAdapter;
    public CheckBox selectAllCheckBox;
    public Button dialogDownloadButton;
    public int selectedCount;
    public final boolean enabled = true;
    public boolean allSelected;
    public boolean downloadStarted;
    /**
     * True while ItemCheckListener sets the select-all box itself, so SelectAllListener leaves the
     * items alone.
     */
    public boolean selectionChanged;
    /** True once the login tip is shown; its buttons and dismissal clear it. */
    public boolean loginTipShown;
    /**
     * Resolved on first access through requireActivity, so reading it before the fragment is
     * attached throws IllegalStateException.
     */
    public final Lazy shareModel;

    public HomeFragment() {
        shareModel = LazyKt.lazy(new Function0<SharedSearchModel>() {
            @Override
            public SharedSearchModel invoke() {
                return (SharedSearchModel) ShareModelProvider.getViewModel(requireActivity(), SharedSearchModel.class);
            }
        });
    }

    public void bindAd() {
    }

    public void onBeforeViewCreated() {
    }

    public void onInit() {
    }

    public abstract List<Fragment> createFragments();

    /**
     * By default this runs the action at once on the caller's thread; subclasses may override it.
     */
    public void runAfterPermission(final Function0<Unit> action) {
        action.invoke();
    }

    public final void parseAndDownload(String originUrl) {
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        // The whole flow lives in this action so that it can run either at once or from the
        // permission callback.
        Function0<Unit> action = new Function0<Unit>() {
            @Override
            public Unit invoke() {

                DownloadViewModel vm = viewModel;
                // Without a view model there is nowhere to publish events, so the request is
                // dropped with no event.
                if (vm == null) {
                    return Unit.INSTANCE;
                }

                // root is passed to createView below; reading it fails here if the view has
                // already been destroyed.
                SearchBinding viewBinding = HomeFragment.this.binding;
                Intrinsics.checkNotNull(viewBinding);
                ConstraintLayout root = viewBinding.root;


                InstallerHelper.appendChecked(new StringBuilder("parseAndDownload originUrl: "), originUrl, "msg");

                // A null input stops here, before a sourceTag is made or any event is sent.
                if (originUrl == null) {
                    return Unit.INSTANCE;
                }

                // Each attempt gets a fresh random sourceTag, which ties its log entries together,
                // including the cancel entry that CancelListener writes.
                vm.sourceTag = UUID.randomUUID().toString();

                androidx.lifecycle.s_2<ParseResult> events = vm._uiEvents;
                // Parsing goes out before any failure or unsupported result of this attempt.
                events.j(ParseResult.Parsing.INSTANCE);

                Pattern urlPattern = Pattern.compile("http[s]?://(?:[a-zA-Z]|[0-9]|[$-_@.&+]|[!*\\(\\),]|(?:%[0-9a-fA-F][0-9a-fA-F]))+");
                Matcher matcher = urlPattern.matcher(originUrl);
                String parsedUrl = matcher.find() ? matcher.group(0) : null;

                // No link found: a ParseFailed event with the no-http message follows Parsing, and
                // currentUrl keeps its previous value.
                if (TextUtils.isEmpty(parsedUrl)) {
                    events.j(new ParseResult.ParseFailed(AppContext.get().getString(com.ff.android.twxdownloader.R.string.home_toast_parse_failed_no_http)));
                    Intrinsics.checkNotNullParameter("parsedUrl: " + parsedUrl, "msg");
                    return Unit.INSTANCE;
                }

                // Set before the handover check, so the unsupported log below and any later cancel
                // carry this URL.
                vm.currentUrl = parsedUrl;
                Intrinsics.checkNotNullParameter("parseAndDownload parsedUrl: " + parsedUrl, "msg");

                // appSettings must be set before any parse; a null value stops here.
                AppSettings settings = ParcelWriter.appSettings;
                Intrinsics.checkNotNull(settings);
                // Stored before the handover check, so it is set even when the request ends in the
                // unsupported branch, and CancelListener can reset it.
                vm.parser = settings.getPlayerController();

                Intrinsics.checkNotNull(parsedUrl);
                // When UrlHandler returns true, the keyword handover below is skipped and the link
                // is parsed here.
                boolean handled = (Boolean) new UrlHandler(vm).invoke(parsedUrl);

                Pair<Integer, String> retPair = null;

                // Links that belong to a sibling app are handed over to that app
                if (!handled) {
                    // Keywords are tested in order and case-sensitively, and the first hit wins. A
                    // link whose path contains "pin" gets code 7 unless an earlier keyword also
                    // appears in it, and a link with none of the keywords keeps retPair null.
                    if (StringsKt.contains(parsedUrl, "kuaishou", false)) {
                        retPair = new Pair<>(1, "com.ff.android.kkss_downloader");
                    } else if (StringsKt.contains(parsedUrl, "douyin", false) || StringsKt.contains(parsedUrl, "tiktok", false)) {
                        retPair = new Pair<>(5, "com.ff.android.ez_downloader");
                    } else if (StringsKt.contains(parsedUrl, "instagram", false)) {
                        retPair = new Pair<>(3, "com.ff.android.jot_downloader");
                    } else if (StringsKt.contains(parsedUrl, "xhs", false)) {
                        retPair = new Pair<>(4, "com.ff.android.xhs_downloader");
                    } else if (StringsKt.contains(parsedUrl, "pin", false)) {
                        retPair = new Pair<>(7, "com.ff.android.pin_downloader");
                    } else if (StringsKt.contains(parsedUrl, "weibo", false)) {
                        retPair = new Pair<>(6, "com.ff.android.wb_downloader");
                    } else if (StringsKt.contains(parsedUrl, "hao", false)) {
                        retPair = new Pair<>(9, "com.ff.android.haokan_downloader");
                    } else if (StringsKt.contains(parsedUrl, "threads", false)) {
                        retPair = new Pair<>(10, "com.ff.android.threads_downloader");
                    } else if (StringsKt.contains(parsedUrl, "twitter", false) || StringsKt.contains(parsedUrl, "x.com", false)) {
                        retPair = new Pair<>(2, "com.ff.android.twxdownloader");
                    }
                }

                // When AdConfig.Feature.blocked is set, a matched link is not handed over and
                // falls through to the local parse.
                if (retPair != null && !AdConfig.Feature.blocked) {
                    Intrinsics.checkNotNullParameter("retPair: " + retPair, "msg");
                    // Logged with code 3 and an "un_support" throwable before the event is sent.
                    // Nothing is subscribed in this branch, so vm.job keeps its previous value.
                    DownloadStats.logError(3, vm.currentUrl, vm.sourceTag, new Throwable("un_support"));
                    events.j(new ParseResult.ParseUnSupport(retPair));
                    return Unit.INSTANCE;
                }

                PlayerController parser = vm.parser;
                // The parser was set a few lines above, so this check fails only if
                // getPlayerController returned null.
                Intrinsics.checkNotNull(parser);

                Single player = parser.createView(parsedUrl, root);

                Scheduler scheduler = AndroidSchedulers.mainThread();
                // Calling getClass() on a null Single throws NullPointerException here, before
                // subscribeOn is reached.
                player.getClass();

                // subscribeOn makes the subscribe call happen on the Android main thread. No
                // observeOn is applied, so the handlers run on whatever thread the Single signals
                // from.
                Single observable = player.subscribeOn(scheduler);

                // Items go to ParseSuccessHandler and errors to ParseErrorHandler, both bound to
                // this URL.
                ForwardingConsumerB consumer = new ForwardingConsumerB(1, new ParseSuccessHandler(vm, parsedUrl));
                ForwardingHandler errorForward = new ForwardingHandler(new ParseErrorHandler(vm, parsedUrl));
                // ConsumerSingleObserver is also a Disposable, which is why the same object is
                // kept as vm.job.
                ConsumerSingleObserver disposable = new ConsumerSingleObserver<>(consumer, errorForward);

                observable.subscribe(disposable);
                // Stored after subscribe; CancelListener disposes it when the user cancels.
                vm.job = disposable;

                return Unit.INSTANCE;
            }
        };

        // Below Android 10 (API 29), the storage write permission is requested first and the
        // action goes to PermissionCallback; from Android 10 on, the action runs at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            XXPermissions.with(activity)
                    .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                    .request(new PermissionCallback(activity, action));
        } else {
            action.invoke();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        Intrinsics.checkNotNullParameter("onCreateView " + isVisible(), "msg");

        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");

        ViewModelProvider provider = new ViewModelProvider(activity);
        viewModel = provider.get(DownloadViewModel.class);

        View view = inflater.inflate(com.ff.android.twxdownloader.R.layout.fragment_home, container, false);
        // Each required child view is looked up in turn. Because of the nested ifs, id always
        // holds the last id tried, so if any lookup returns null, the NullPointerException thrown
        // below names that view's resource; a missing et_url, for example, gives a message ending
        // in its resource name.
        int id = com.ff.android.twxdownloader.R.id.btn_download;
        AppCompatButton downloadButton = (AppCompatButton) com.google.android.gms.internal.ads.y_2.g(view, id);
        if (downloadButton != null) {
            id = com.ff.android.twxdownloader.R.id.btn_paste;
            AppCompatButton pasteButton = (AppCompatButton) com.google.android.gms.internal.ads.y_2.g(view, id);
            if (pasteButton != null) {
                id = com.ff.android.twxdownloader.R.id.et_url;
                ClearEditText urlEditText = (ClearEditText) com.google.android.gms.internal.ads.y_2.g(view, id);
                if (urlEditText != null) {
                    id = com.ff.android.twxdownloader.R.id.fl_ad_container;
                    FrameLayout adContainer = (FrameLayout) com.google.android.gms.internal.ads.y_2.g(view, id);
                    if (adContainer != null) {
                        id = com.ff.android.twxdownloader.R.id.home_tab_layout;
                        TabLayout tabLayout = (TabLayout) com.google.android.gms.internal.ads.y_2.g(view, id);
                        if (tabLayout != null) {
                            id = com.ff.android.twxdownloader.R.id.home_view_pager2;
                            ViewPager2 viewPager = (ViewPager2) com.google.android.gms.internal.ads.y_2.g(view, id);
                            if (viewPager != null) {
                                ConstraintLayout rootLayout = (ConstraintLayout) view;
                                this.binding = new SearchBinding(rootLayout, downloadButton, pasteButton, urlEditText, adContainer, tabLayout, viewPager);

                                ConstraintLayout root = this.binding.root;
                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");

                                SearchBinding binding1 = this.binding;
                                Intrinsics.checkNotNull(binding1);
                                TabLayout tabLayout2 = binding1.tabLayout;
                                Intrinsics.checkNotNullExpressionValue(tabLayout2, "binding.homeTabLayout");

                                SearchBinding binding2 = this.binding;
                                Intrinsics.checkNotNull(binding2);
                                ViewPager2 viewPager2 = binding2.viewPager;
                                Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.homeViewPager2");

                                // A subclass hook that runs once the binding exists and before the
                                // pager adapter is set.
                                onBeforeViewCreated();

                                FragmentActivity activity2 = requireActivity();
                                Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");

                                viewPager2.setAdapter(new TabPagerAdapter(activity2));

                                ForwardingHandler listener = new ForwardingHandler(this);
                                TabLayoutMediator mediator = new TabLayoutMediator(tabLayout2, viewPager2, listener);

                                this.tabLayoutMediator = mediator;
                                // attach() links the tabs, the pager callbacks and the adapter observer;
                                // it throws when already attached or when the pager has no adapter.
                                mediator.attach();

                                SearchBinding binding4 = this.binding;
                                Intrinsics.checkNotNull(binding4);
                                // Button listeners are set on every onCreateView, because each
                                // call inflates fresh views.
                                binding4.downloadButton.setOnClickListener(new ClickDispatcher(3, this));

                                SearchBinding binding5 = this.binding;
                                Intrinsics.checkNotNull(binding5);
                                binding5.pasteButton.setOnClickListener(new ActionClickListener(2, this));

                                DownloadViewModel vm = this.viewModel;
                                if (vm != null) {
                                    LiveData eventsView = vm.uiEventsView;
                                    if (eventsView != null) {
                                        // The observers use the view's lifecycle owner, so they
                                        // are removed in onDestroyView, and adding them again on
                                        // the next onCreateView does not stack duplicates.
                                        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
                                        ParseResultHandler handler = new ParseResultHandler(this);

                                        eventsView.observe(lifecycleOwner, new FunctionObserver(handler));
                                    }
                                }

                                DownloadViewModel vm2 = this.viewModel;
                                if (vm2 != null) {
                                    LiveData countView = vm2.parsedCount;
                                    if (countView != null) {
                                        LifecycleOwner lifecycleOwner2 = getViewLifecycleOwner();
                                        PageSwitchHandler switchHandler = new PageSwitchHandler(this);

                                        // The count stream drives PageSwitchHandler, which turns 0
                                        // or 1 into a page change.
                                        countView.observe(lifecycleOwner2, new FunctionObserver(switchHandler));
                                    }
                                }

                                DownloadViewModel vm3 = this.viewModel;
                                if (vm3 != null) {
                                    LiveData itemsView = vm3.parsedItemsView;
                                    if (itemsView != null) {
                                        LifecycleOwner lifecycleOwner3 = getViewLifecycleOwner();
                                        ParseItemsHandler itemsHandler = new ParseItemsHandler(this);

                                        // Each non-empty item list opens the selection dialog
                                        // through ParseItemsHandler.
                                        itemsView.observe(lifecycleOwner3, new FunctionObserver(itemsHandler));
                                    }
                                }

                                Context ctx = getContext();
                                SearchBinding binding6 = this.binding;
                                Intrinsics.checkNotNull(binding6);
                                ProgressBinder.observeProgress(ctx, binding6.adContainer);

                                return root;
                            }
                        }
                    }
                }
            }
        }

        String prefix = "Missing required view with ID: ";
        String resourceName = view.getResources().getResourceName(id);
        NullPointerException exception = new NullPointerException(prefix.concat(resourceName));
        throw exception;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        Intrinsics.checkNotNullParameter("onDestroyView " + isVisible(), "msg");

        // Detached before binding is cleared, which unhooks it from this view's tabs and pager;
        // the field keeps the old instance until the next onCreateView replaces it.
        TabLayoutMediator mediator = this.tabLayoutMediator;
        if (mediator != null) {
            mediator.detach();
        }

        // ParseDialogHelper's static dialog and disposables are cleared together with this view.
        ParseDialogHelper.dialog = null;

        // q is read before the lock and again inside it, so a set q seen in either check skips the
        // block. i is taken and nulled under the lock, then passed to f only after the lock is
        // released.
        e9.a_2 disposables = ParseDialogHelper.disposables;
        disposeBlock:
        if (!disposables.q) {
            OpenHashSet<Disposable> queue;
            synchronized (disposables) {
                if (disposables.q) {
                    break disposeBlock;
                }
                queue = disposables.i;
                disposables.i = null;
            }

            e9.a_2.f(queue);
        }


        // After this, binding stays null until the next onCreateView; SubmitClickAction,
        // PageSwitchHandler and parseAndDownload's action fail their checkNotNull if they run in
        // between.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        Intrinsics.checkNotNullParameter("onPause " + isVisible(), "msg");
    }

    @Override
    public final void onResume() {
        super.onResume();

        Intrinsics.checkNotNullParameter("onResume " + isVisible(), "msg");

        if (AdConfig.Session.current != null) {
            throw null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();

        Intrinsics.checkNotNullParameter("onStop " + isVisible(), "msg");
    }

    public String getInterstitialAdUnitId() {
        return "";
    }

    public Pair<String, String> getBannerAdUnit() {
        return new Pair<>("", "");
    }

    /**
     * Built with the activity rather than this fragment, so FragmentStateAdapter adds the page
     * fragments through the activity's fragment manager and lifecycle.
     */
    public final class TabPagerAdapter extends FragmentStateAdapter {

        public TabPagerAdapter(FragmentActivity activity) {
            super(activity);
        }

        @Override
        public final Fragment createFragment(int position) {
            return HomeFragment.this.fragments.get(position);
        }

        @Override
        public final int getItemCount() {
            return HomeFragment.this.tabTitles.size();
        }
    }

    /**
     * Holds the row binding so that onBindViewHolder can reach the row's views without looking
     * them up.
     */
    public final class ResultViewHolder extends RecyclerView.ViewHolder {
        public final ResultItemBinding binding;

        public ResultViewHolder(ResultItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Renders results as rows of the selection dialog; each position is an index into the
     * fragment's current results list.
     */
    public final class ResultAdapter extends RecyclerView.Adapter {

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            Intrinsics.checkNotNullParameter(parent, "parent");
            
            ResultItemBinding item = ResultItemBinding.inflate(LayoutInflater.from(HomeFragment.this.getContext()), parent);
            return new ResultViewHolder(item);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ResultViewHolder resultHolder = (ResultViewHolder) holder;
            HomeFragment fragment = HomeFragment.this;
            ItemData item = (ItemData) fragment.results.get(position);
            ResultItemBinding binding = resultHolder.binding;


            // Rows are recycled, so every text is cleared first; a field that is null on this item
            // stays blank instead of showing the previous row's value.
            TextView textView = binding.titleView;
            if (textView != null) {
                textView.setText("");
            }

            textView = binding.durationView;
            if (textView != null) {
                textView.setText("");
            }

            textView = binding.subtitleView;
            if (textView != null) {
                textView.setText("");
            }

            // The listener is removed before the setChecked call below; otherwise restoring a
            // recycled row's state would fire the previous row's ItemCheckListener.
            binding.checkBox.setOnCheckedChangeListener(null);


            String title = item.title;
            if (title != null) {
                binding.titleView.setText(title);
            }

            String subtitle = item.authorName;
            if (subtitle != null) {
                binding.subtitleView.setText(subtitle);
            }

            long duration = item.durationMillis;
            
            // A zero or negative duration leaves the duration text blank.
            if (duration > 0L) {
                
                // The millis are formatted as a UTC time of day from the epoch, so they read as
                // elapsed time. 75000 gives "00:01:15", which is shortened below to "01:15", and
                // 3725000 gives "01:02:05". HH wraps at 24 hours, so 90000000 (25 hours) gives
                // "01:00:00".
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
                format.setTimeZone(TimeZone.getTimeZone("UTC"));

                String time = format.format(new Date(duration));
                Intrinsics.checkNotNullExpressionValue(time, "formattedTime");

                // Drop an empty hour part
                if (time.startsWith("00:")) {
                    time =  time.substring(3);
                    Intrinsics.checkNotNullExpressionValue(time, "this as java.lang.String).substring(startIndex)");
                }

                binding.durationView.setText(time);
            }

            String thumbUrl = item.coverUrl;
            
            if (thumbUrl != null) {
                Glide.with(fragment.requireContext())
                        .load(thumbUrl)
                        .error(0)
                        .centerCrop()
                        .into(binding.thumbView);
            } else {
                // With no cover, any pending or shown image on the recycled view is cleared, so
                // the previous row's thumbnail does not remain.
                Glide.with(fragment.requireContext()).clear(binding.thumbView);
            }

            binding.checkBox.setChecked(item.selected);

            // A new listener is made on each bind, holding this position and item.
            binding.checkBox.setOnCheckedChangeListener(new ItemCheckListener(position, fragment, item));
        }

        @Override
        public final int getItemCount() {
            return HomeFragment.this.results.size();
        }
    }
}
