/*
 * Shows a three-column grid of the authors of saved videos, and opens an author's profile when an
 * item is tapped; when the list is empty it shows an empty view with an ad instead. onCreateView
 * builds the binding, asks HomeViewModel to load the saved videos and observes its list. Each
 * emission is filtered through getProfileUrl into the videos field, which VideoAdapter reads and
 * ProfileClickListener indexes by position. A second observer, on the activity-scoped
 * DownloadViewModel, posts a SwitchRunnable one second after a download finishes. Subclasses
 * supply the profile URL, banner binder, ad units and onVideosLoaded; with the default hooks,
 * every item in a non-empty list is filtered out.
 */
package app.ui.download;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ff.android.base_app.view.HowToDownloadViewWithAd;
import com.ff.android.widget.StateConstraintLayout;
import com.google.android.gms.internal.ads.y_2;

import io.github.xiaofeidev.round.RoundImageView;

import analytics.ProgressBinder;
import ads.bind.AdBinder;
import ads.bind.AdHost;
import app.browser.UrlViewModel;
import app.download.DownloadState;
import app.download.DownloadViewModel;
import app.ui.model.ItemData;
import databinding.HomeBinding;
import download.data.DownloadItemData;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import tasks.DownloadTask;
import app.util.MainHandler;
import unnamed.SwitchRunnable;
import viewbinding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class HomeOftenDownloadFragment extends Fragment implements AdHost {
    public HomeBinding binding;
    /**
     * The observer replaces this field rather than changing it in place, and the adapter and click
     * listener read the field itself each time, so a new list must be assigned before
     * notifyDataSetChanged. It starts empty, so getItemCount is 0 until the first emission.
     */
    public List<DownloadItemData> videos = new ArrayList<>();
    public VideoAdapter adapter;
    /**
     * Scoped to the activity, so the URL set by a click is shared with anything else that gets
     * UrlViewModel from the same activity.
     */
    public UrlViewModel profileViewModel;
    public HomeViewModel viewModel;
    public DownloadViewModel sharedViewModel;


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        // HomeViewModel lives with this fragment, while DownloadViewModel and UrlViewModel live
        // with the activity, so download state and profile URLs are shared across the activity's
        // fragments.
        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        sharedViewModel = new ViewModelProvider(requireActivity()).get(DownloadViewModel.class);

        profileViewModel = new ViewModelProvider(requireActivity()).get(UrlViewModel.class);
        View view = inflater.inflate(com.ff.android.twxdownloader.R.layout.fragment_home_often_download, container, false);
        // missingId is updated before each y_2.g call, so if a result is null, the exception at
        // the end names the ID that was being fetched at that point.
        int missingId = com.ff.android.twxdownloader.R.id.fl_ad_container_bottom;
        RelativeLayout adContainer = (RelativeLayout) y_2.g(view, missingId);
        if (adContainer != null) {
            missingId = com.ff.android.twxdownloader.R.id.rv_often_download;
            RecyclerView recyclerView = (RecyclerView) y_2.g(view, missingId);
            if (recyclerView != null) {
                missingId = com.ff.android.twxdownloader.R.id.view_empty;
                HowToDownloadViewWithAd emptyView = (HowToDownloadViewWithAd) y_2.g(view, missingId);
                if (emptyView != null) {
                    ConstraintLayout root = (ConstraintLayout) view;
                    binding = new HomeBinding(root, adContainer, recyclerView, emptyView);
                    RecyclerView rvOftenDownload = binding.rvOftenDownload;
                    rvOftenDownload.setLayoutManager(new GridLayoutManager(getContext(), 3));
                    adapter = new VideoAdapter();
                    rvOftenDownload.setAdapter(adapter);
                    // Converts 5 dp to pixels using the system display metrics, rounding to the
                    // nearest pixel: at density 2.75 this is 13.75 + 0.5 = 14.25, which truncates
                    // to 14.
                    int spacing = (int) (5 * Resources.getSystem().getDisplayMetrics().density + 0.5f);
                    rvOftenDownload.addItemDecoration(new GridSpacingDecoration(spacing));
                    // The load starts before the observer is registered; LiveData gives its latest
                    // value to an observer once it becomes active, so the result is not lost.
                    if (viewModel != null) {
                        viewModel.loadVideos();
                    }
                    if (viewModel != null) {
                        LiveData<List<DownloadItemData>> videosLiveData = viewModel.videos;
                        if (videosLiveData != null) {
                            // Tied to the view lifecycle owner, so the observer stops when the
                            // view is destroyed and does not outlive the binding.
                            videosLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new Function1() {

                                @Override
                                public final Object invoke(Object obj) {
                                    List<DownloadItemData> items = (List<DownloadItemData>) obj;
                                    // Each emission replaces the list, and visibility is then
                                    // decided from it.
                                    if (!items.isEmpty()) {
                                        // Keep only the videos whose author has a profile URL
                                        ArrayList<DownloadItemData> filtered = new ArrayList<>();
                                        for (DownloadItemData item : items) {
                                            String shortName = item.authorShortName;
                                            // Within this loop, a null short name is turned into
                                            // an empty string, so getProfileUrl never receives
                                            // null here.
                                            if (shortName == null) {
                                                shortName = "";
                                            }
                                            if (getProfileUrl(shortName) != null) {
                                                filtered.add(item);
                                            }
                                        }
                                        // For example, with three items of which getProfileUrl
                                        // accepts only one, videos holds that single item; if none
                                        // pass, videos is empty and the empty state below is
                                        // shown.
                                        videos = CollectionsKt.toMutableList(filtered);
                                    } else {
                                        videos = CollectionsKt.toMutableList(items);
                                    }
                                    List<DownloadItemData> list = videos;
                                    // A list that was not empty can still end up empty after
                                    // filtering, and that case also takes the empty-state branch.
                                    boolean hasVideos = (list != null) && !list.isEmpty();
                                    if (hasVideos) {
                                        binding.viewEmpty.setVisibility(View.GONE);
                                        binding.rvOftenDownload.setVisibility(View.VISIBLE);
                                        if (adapter != null) {
                                            // A full refresh is used because the whole list object
                                            // has been replaced.
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        // The empty state takes its banner binder and ad unit from
                                        // overridable hooks; by default these are null and a pair
                                        // of empty strings.
                                        HowToDownloadViewWithAd howToDownloadView = binding.viewEmpty;
                                        if (howToDownloadView != null) {
                                            howToDownloadView.setVisibility(View.VISIBLE);
                                            // The binder is set before showAd so that the ad
                                            // request can use it.
                                            howToDownloadView.adManager = getBannerBinder();
                                            howToDownloadView.observeLifecycle(HomeOftenDownloadFragment.this);
                                            howToDownloadView.showAd(getEmptyViewAdUnit());
                                        }
                                        binding.rvOftenDownload.setVisibility(View.GONE);
                                    }
                                    return Unit.INSTANCE;
                                }
                            }));
                        }
                    }

                    if (sharedViewModel != null) {
                        LiveData<Triple<DownloadTask, ItemData, DownloadState>> mutableLiveData = sharedViewModel.downloadStatesView;
                        if (mutableLiveData != null) {
                            mutableLiveData.observe(getViewLifecycleOwner(), new ObserverWrapper(new Function1() {
                                @Override
                                public final Object invoke(Object obj) {
                                    Triple<DownloadTask, ItemData, DownloadState> it = (Triple<DownloadTask, ItemData, DownloadState>) obj;


                                    DownloadState downloadState = it.getThird();
                                    // Only a finished download triggers anything; every other
                                    // state is ignored.
                                    if (downloadState instanceof DownloadState.DownloadFinish) {
                                        // Each finish posts its own runnable, so two downloads
                                        // finishing within one second schedule two runs.
                                        Runnable runnable = new SwitchRunnable(5, HomeOftenDownloadFragment.this);
                                        MainHandler.getHandler().postDelayed(runnable, 1000L);
                                    }
                                    return Unit.INSTANCE;
                                }
                            }));
                        }
                    }

                    // Runs once per created view, after both observers are registered and before
                    // the bottom ad container is passed to ProgressBinder.
                    onContentReady();
                    Context context = getContext();
                    ProgressBinder.observeProgress(context, binding.flAdContainerBottom);
                    return root;
                }
            }
        }
        // Reached only when one of the required views came back null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Called from onBindViewHolder each time an item with an avatar URL is bound, so it can run
     * many times for one list and again on every scroll rebind.
     */
    public abstract void onVideosLoaded();

    /**
     * Optional hook; it runs once the view and its observers are in place.
     */
    public void onContentReady() {
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Observers are tied to the view lifecycle, so none of them run after the binding is
        // cleared here.
        binding = null;
    }

    public Pair<String, String> getBannerAdUnit() {
        return new Pair<>("", "");
    }

    public Pair<String, String> getEmptyViewAdUnit() {
        return new Pair<>("", "");
    }

    /**
     * A non-null result keeps the item in the grid and supplies the click target when the item has
     * no home URL. The default null removes every item from a non-empty list.
     */
    public String getProfileUrl(String shortName) {return null;}
    public AdBinder getBannerBinder() {return null;}

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final VideoItemBinding binding;

        public VideoViewHolder(VideoItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    /**
     * Holds no copy of the data; each call reads the fragment's current videos field.
     */
    public final class VideoAdapter extends RecyclerView.Adapter {

        @Override
        public final int getItemCount() {
            return videos.size();
        }

        @Override
        public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getContext())
                    .inflate(com.ff.android.twxdownloader.R.layout.often_download_rv_item, parent, false);
            // The root layout is passed twice to the binding, once as its root view and once as
            // the clickable item layout.
            StateConstraintLayout layout = (StateConstraintLayout) view;
            int missingId = com.ff.android.twxdownloader.R.id.img_author_avatar;
            RoundImageView avatarView = (RoundImageView) y_2.g(view, missingId);
            if (avatarView != null) {
                missingId = com.ff.android.twxdownloader.R.id.tv_author_name;
                TextView nameView = (TextView) y_2.g(view, missingId);
                if (nameView != null) {
                    VideoItemBinding binding = new VideoItemBinding(layout, layout, avatarView, nameView);
                    return new VideoViewHolder(binding);
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        }

        @Override
        public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            VideoViewHolder videoHolder = (VideoViewHolder) holder;
            DownloadItemData download = videos.get(position);
            if (download != null) {
                VideoItemBinding binding = videoHolder.binding;
                // Cleared first, since holders are recycled.
                binding.tvAuthorName.setText("");
                // Only null is checked, so an empty name leaves the text cleared above.
                if (null != download.authorName) {
                    binding.tvAuthorName.setText(download.authorName);
                }
                if (null != download.authorAvatarUrl) {
                    RequestBuilder<Drawable> builder = Glide.with(requireContext())
                            .load(download.authorAvatarUrl);
                    // Invoked after the request is built but before it is started, once for each
                    // avatar bind.
                    onVideosLoaded();
                    // If loading fails, the launcher icon is shown instead; successful images are
                    // center-cropped into the round view.
                    builder.error(com.ff.android.twxdownloader.R.mipmap.ic_launcher)
                            .centerCrop()
                            .into(binding.imgAuthorAvatar);
                } else {
                    // Clearing cancels any pending request, so a recycled holder does not keep
                    // showing the previous author's avatar.
                    Glide.with(requireContext()).clear(binding.imgAuthorAvatar);
                }
                // The listener stores the position at bind time; ProfileClickListener reads the
                // list again when clicked.
                binding.itemLayout.setOnClickListener(new ProfileClickListener(position, this));
            }
        }

        // Gives the click listener access to the enclosing fragment
        public HomeOftenDownloadFragment getFragment() {
            return HomeOftenDownloadFragment.this;
        }
    }

    public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        public final int spacing;

        public GridSpacingDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Puts spacing on the left, right and bottom with none on top, so two neighbouring
            // cells are separated by twice the spacing and the outer edges by the spacing once.
            outRect.set(spacing, 0, spacing, spacing);
        }
    }
}
