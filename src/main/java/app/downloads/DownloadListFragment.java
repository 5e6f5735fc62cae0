/*
 * Base fragment that lists downloaded videos in a RecyclerView and switches to an ad-bearing empty
 * view when there are none. onCreateView binds the layout, starts
 * DownloadListViewModel.loadDownloads and observes three sources: a loaded list replaces items, a
 * finished download calls loadData one second later, and a delete event removes matching entries.
 * The items field is the state shared by those observers, updateEmptyState and DownloadAdapter,
 * with null standing for no items. Subclasses supply loadData and may override the ad unit
 * getters, runDeferred and onVisibleRefresh. Fragments that implement TwitterAdConfig run the
 * empty-state refresh from onResume instead.
 */
package app.downloads;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import com.ff.android.base_app.view.HowToDownloadViewWithAd;
import com.ff.android.shared_viewmodel.ShareModelProvider;
import com.ff.android.twxdownloader.R;
import com.ff.android.widget.StateConstraintLayout;
import com.ff.android.widget.StateImageView;
import com.google.android.gms.internal.ads.y_2;

import io.github.xiaofeidev.round.RoundImageView;

import app.download.DownloadState;
import app.download.DownloadViewModel;
import download.data.DownloadItemData;
import ads.bind.AdBinder;
import ads.bind.AdHost;
import app.databinding.FragmentDownloadedBinding;
import app.databinding.DownloadsRvItemBinding;
import decoration.SpacingDecoration;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;
import kotlin.Unit;
import app.util.SizeFormatter;
import app.util.MainHandler;
import twitter.login.TwitterAdConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public abstract class DownloadListFragment extends Fragment implements AdHost {

    /**
     * Current rows, or null when the last result was empty. The list observer replaces it as a
     * whole and delete events trim it in place, so it must be a mutable list.
     */
    public List<DownloadItemData> items;
    /**
     * Set in onCreateView and cleared in onDestroyView; updateEmptyState dereferences it, so it
     * may only be called while the view exists.
     */
    public FragmentDownloadedBinding binding;
    public DownloadAdapter adapter;
    public DownloadListViewModel viewModel;
    public DownloadViewModel activityViewModel;
    public DeleteEventViewModel deleteViewModel;

    public AdBinder getBannerBinder() {
        return null;
    }

    /**
     * Runs the task at once by default; ItemClickListener sends some item opens through here, so
     * an override can delay or wrap them.
     */
    public void runDeferred(Function0<Unit> task) {
        task.invoke();
    }


    /**
     * Reload hook, called one second after a download finishes.
     */
    abstract public void loadData();


    /**
     * Ad unit pair the empty view shows; the default returns two empty strings.
     */
    public Pair<String, String> getEmptyViewAdUnit() {
        return new Pair<>("", "");
    }

    public String getInterstitialAdUnitId() { return ""; }

    public Pair<String, String>  getTopBannerAdUnit() { return new Pair<>("", ""); }

    public Pair<String, String> getBottomBannerAdUnit() { return new Pair<>("", ""); }

    /**
     * Hook run once at view creation for fragments that do not implement TwitterAdConfig, and on
     * each visible resume for those that do; empty by default.
     */
    public void onVisibleRefresh() {
    }

    /**
     * Chooses between list and empty view from the items field alone. With items it hides the
     * empty view and redraws every row; otherwise it sets the no-data text, ties the empty view to
     * this fragment's lifecycle and asks it to show the ad from getEmptyViewAdUnit.
     */
    public final void updateEmptyState() {
        boolean hasItems = items != null && !items.isEmpty();

        if (hasItems) {
            binding.emptyView.setVisibility(View.GONE);
            binding.rvDownloadList.setVisibility(View.VISIBLE);

            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        } else {
            HowToDownloadViewWithAd emptyView = binding.emptyView;
            if (emptyView != null) {
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setEmptyText(getString(R.string.downloaded_no_data));
                emptyView.observeLifecycle(this);
                emptyView.showAd(getEmptyViewAdUnit());
            }

            binding.rvDownloadList.setVisibility(View.GONE);
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The list model is scoped to this fragment, the download state model to the host activity
        // so it is shared with that activity's other users, and the delete model comes from
        // ShareModelProvider.
        viewModel = new ViewModelProvider(this).get(DownloadListViewModel.class);
        FragmentActivity activity = requireActivity();
        activityViewModel = new ViewModelProvider(activity).get(DownloadViewModel.class);
        deleteViewModel = ShareModelProvider.getViewModel(this, DeleteEventViewModel.class);

        View view = inflater.inflate(R.layout.fragment_downloaded, container, false);
        // id always holds the view being looked up, so a failed lookup names the right resource in
        // the exception.
        int id = R.id.empty_view;

        // Each required child is looked up by id; a missing one ends view creation with a
        // NullPointerException naming its resource.
        HowToDownloadViewWithAd emptyView = (HowToDownloadViewWithAd) y_2.g(view, R.id.empty_view);
        if (emptyView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.fl_ad_container_bottom;
        RelativeLayout flAdContainerBottom = (RelativeLayout) y_2.g(view, R.id.fl_ad_container_bottom);
        if (flAdContainerBottom == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.fl_ad_container_top;
        RelativeLayout flAdContainerTop = (RelativeLayout) y_2.g(view, R.id.fl_ad_container_top);
        if (flAdContainerTop == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
        id = R.id.rv_download_list;
        RecyclerView rvView = (RecyclerView) y_2.g(view, R.id.rv_download_list);
        if (rvView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        ConstraintLayout rootLayout = (ConstraintLayout) view;

        binding = new FragmentDownloadedBinding(rootLayout, emptyView, flAdContainerBottom, flAdContainerTop, rvView);

        RecyclerView recyclerView = binding.rvDownloadList;

        // 设置空视图
        if (emptyView != null) {
            // The ad binder is set here, before the observers below can call updateEmptyState and
            // show the empty view.
            emptyView.adManager = getBannerBinder();
            emptyView.observeLifecycle(this);
        }

        if (viewModel != null) {
            // Starts the database query; its result arrives later, on the main thread, through
            // viewModel.items.
            viewModel.loadDownloads();
        }

        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter reads the fragment's items field directly, so each change to items needs a
        // notify, which updateEmptyState does on the non-empty path.
        adapter = new DownloadAdapter();
        recyclerView.setAdapter(adapter);

        // 添加分隔线
        int spacing = 15;
        recyclerView.addItemDecoration(new SpacingDecoration(spacing));

        // 订阅下载列表数据
        if (viewModel != null && viewModel.items != null) {
            viewModel.items.observe(getViewLifecycleOwner(), new ObserverWrapper(it -> {
                List list = (List) it;
                // Each result replaces the items, so an empty one empties the list.
                if (!list.isEmpty()) {
                    // toMutableList makes a copy, so removals by delete events edit this copy and
                    // not the list the view model emitted.
                    items = CollectionsKt.toMutableList(list);
                } else {
                    items = null;
                }

                // TwitterAdConfig fragments skip the refresh here; their onResume runs it when the
                // fragment is visible.
                if (!(this instanceof TwitterAdConfig)) {
                    updateEmptyState();
                }

                return Unit.INSTANCE;
            }));
        }

        // 下载完成时会通知更新，延迟一秒后执行
        if (activityViewModel != null && activityViewModel.downloadStatesView != null) {
            activityViewModel.downloadStatesView.observe(getViewLifecycleOwner(), new ObserverWrapper(it -> {
                // The state is read from the third part of the emitted value.
                Object state = ((kotlin.Triple) it).getThird();
                if (state instanceof DownloadState.DownloadFinish) {
                    Runnable refresh = () -> loadData();
                    // Example: a finish at time t runs loadData at about t plus 1000 ms; two
                    // finishes close together post two separate reloads.
                    MainHandler.getHandler().postDelayed(refresh, 1000L);
                }
                return Unit.INSTANCE;
            }));
        }
        if (deleteViewModel != null && deleteViewModel.deleteEvents != null) {
            deleteViewModel.deleteEvents.observe(getViewLifecycleOwner(), new ObserverWrapper(downloadId -> {
                Boolean isRemoved = null;
                if (items != null) {
                    // Removes every item accepted by the DownloadIdMatcher built from the event
                    // value; isRemoved stays null when items is null.
                    isRemoved = items.removeIf(new PredicateWrapper(new DownloadIdMatcher((String) downloadId)));
                }
                // Boolean.TRUE.equals treats both null, meaning no list, and false, meaning
                // nothing matched, as no change.
                if (Boolean.TRUE.equals(isRemoved)) {
                    updateEmptyState(); // Refresh view if removal succeeded
                }

                return Unit.INSTANCE;
            }));
        }

        if (!(this instanceof TwitterAdConfig)) {
            onVisibleRefresh();
        }

        return rootLayout;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding once its views are gone; the next onCreateView builds a new one.
        binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Only TwitterAdConfig fragments refresh here, and only while visible; the hook and the
        // empty-state update run on every such resume.
        if (this instanceof TwitterAdConfig) {
            if (isVisible()) {
                onVisibleRefresh();
                updateEmptyState();
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    public final class DownloadItemViewHolder extends RecyclerView.ViewHolder {
        public final DownloadsRvItemBinding binding;

        public DownloadItemViewHolder(DownloadsRvItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }

    /**
     * Raw-typed adapter over the enclosing fragment's items field; it keeps no list of its own.
     */
    public final class DownloadAdapter extends RecyclerView.Adapter {

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates one row and binds its six required children, throwing a
            // NullPointerException that names the first missing id.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.downloads_rv_item, parent, false);
            StateConstraintLayout root = (StateConstraintLayout) view;

            int id = R.id.img_cover;

            RoundImageView imgCover = (RoundImageView) y_2.g(view, R.id.img_cover);
            if (imgCover == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.img_more;
            StateImageView imgMore = (StateImageView) y_2.g(view, R.id.img_more);
            if (imgMore == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.tv_duration;
            TextView tvDuration = (TextView) y_2.g(view, R.id.tv_duration);
            if (tvDuration == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.tv_size;
            TextView tvSize = (TextView) y_2.g(view, R.id.tv_size);
            if (tvSize == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.tv_title;
            TextView tvTitle = (TextView) y_2.g(view, R.id.tv_title);
            if (tvTitle == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            id = R.id.tv_username;
            TextView tvUsername = (TextView) y_2.g(view, R.id.tv_username);
            if (tvUsername == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }

            DownloadsRvItemBinding binding = new DownloadsRvItemBinding(root, root, imgCover, imgMore, tvDuration, tvSize, tvTitle, tvUsername);

            return new DownloadItemViewHolder(binding);
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // A row is filled only when items and the entry at this position are both non-null.
            DownloadItemViewHolder viewHolder = (DownloadItemViewHolder) holder;

            if (items != null) {
                DownloadItemData itemData = items.get(position);
                if (itemData != null) {
                    DownloadsRvItemBinding binding = viewHolder.binding;

                    // Texts are cleared first because holders are reused; a field that is null or
                    // non-positive on this item would otherwise keep the previous row's value.
                    binding.tvTitle.setText("");
                    binding.tvDuration.setText("");
                    binding.tvUsername.setText("");
                    binding.tvSize.setText("");

                    String title = itemData.videoTitle;
                    if (title != null) {
                        binding.tvTitle.setText(title);
                    }
                    String authorName = itemData.authorName;
                    if (authorName != null) {
                        binding.tvUsername.setText(authorName);
                    }
                    long duration = itemData.videoDurationMills;
                    if (duration > 0) {
                        // Formatting the millisecond count as a UTC clock time splits it into
                        // hours, minutes and seconds, and a zero hour is cut. Example: 75000 ms
                        // gives 00:01:15, shown as 01:15; 3725000 ms stays 01:02:05.
                        DateFormat dateFormat = new SimpleDateFormat("HH:mm:ss");
                        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String formattedTime = dateFormat.format(new Date(duration));
                        if (formattedTime.startsWith("00:")) {
                            formattedTime = formattedTime.substring(3);
                        }
                        binding.tvDuration.setText(formattedTime);
                    }

                    String thumbnailUrl = itemData.videoCoverUrl;
                    if (thumbnailUrl != null) {
                        RequestBuilder<Drawable> request = Glide.with(requireContext())
                                .load(thumbnailUrl);

                        // Loads the cover cropped to fill the view, falling back to the launcher
                        // icon if loading fails.
                        request
                                .error(R.mipmap.ic_launcher)
                                .centerCrop()
                                .into(binding.imgCover);
                    } else {
                        // With no cover URL, any image or pending load left in this reused holder
                        // is cleared.
                        Glide.with(requireContext()).clear(binding.imgCover);
                    }

                    long totalSize = itemData.totalSize;
                    if (totalSize > 0) {
                        binding.tvSize.setText(SizeFormatter.formatSize(totalSize));
                    }

                    // Listeners are rebuilt on each bind, so they capture this row's item and the
                    // position it had at bind time.
                    binding.root.setOnClickListener(new ItemClickListener(DownloadListFragment.this, itemData));
                    binding.imgMore.setOnClickListener(new MoreClickListener(DownloadListFragment.this, position));
                }
            }
        }

        @Override
        public final int getItemCount() {
            // Zero rows when items is null, which is how an empty result is stored.
            return items != null ? items.size() : 0;
        }
    }

}
