/*
 * Shows the activity's download tasks as a list, with an ad-bearing empty view shown in place of
 * the list when it is told the list is empty. Once every required view is found, onCreateView
 * wires a RecyclerView to the inner DownloadAdapter, then observes the activity-scoped
 * DownloadViewModel. Each state emission becomes a fresh DownloadItemData in the shared items
 * list, matched to its row by download id, followed by a notify on the adapter. Subclasses fill
 * the list in loadItems, which runs after both observers are registered, and get a last hook in
 * onViewReady. The adapter binds each row from items and hands clicks to the close, retry and
 * open-file listeners.
 */
package app.ui.download

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import java.io.File
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daimajia.numberprogressbar.NumberProgressBar
import com.ff.android.base_app.view.HowToDownloadViewWithAd
import com.ff.android.twxdownloader.R
import com.ff.android.widget.StateImageView
import com.ff.android.widget.StateTextView
import com.google.android.gms.internal.ads.y_2
import io.github.xiaofeidev.round.RoundImageView
import ads.bind.AdBinder
import ads.bind.AdHost
import analytics.ProgressBinder
import app.download.DownloadState
import app.download.DownloadViewModel
import app.ui.model.MediaUtils
import binding.DownloadProgressHolder
import databinding.DownloadingRvItemBinding
import databinding.FragmentHomeItemDownloadingBinding
import decoration.SpacingDecoration
import download.data.DownloadItemData
import toast.ToastHelper
import app.util.SizeFormatter

/**
 * Subclasses supply loadItems and may override the ad units (unit id and log tag) of the empty
 * view and of the bottom banner, and the banner binder; by default the pairs are empty strings
 * and there is no ad.
 */
abstract class DownloadingFragment : Fragment(), AdHost {

    companion object {
        /**
         * Every new row is inserted at this index, so the newest task appears at the top of the
         * list.
         */
        private const val defaultIndex = 0
    }

    /**
     * Set in onCreateView once all four required views are found, and cleared in onDestroyView;
     * binding throws through !! outside that window, so updateEmptyView and the observers must
     * only run while the view exists.
     */
    private var _binding: FragmentHomeItemDownloadingBinding? = null
    val binding get() = _binding!!
    /**
     * Taken from the activity's ViewModelProvider, so every fragment of the same activity shares
     * one DownloadViewModel and sees the same emissions.
     */
    private var viewModel: DownloadViewModel? = null
    /**
     * Null until onCreateView assigns it; the observers notify through it, so each ?. call does
     * nothing before then.
     */
    var adapter: DownloadAdapter? = null
    /**
     * The adapter's backing list, held by the fragment rather than the view, so its rows outlive
     * onDestroyView and are shown again in a recreated view; each change below is followed by a
     * notify call.
     */
    @JvmField
    val items = ArrayList<DownloadItemData>()

    /**
     * Called last in view setup, after loadItems and before the progress binding.
     */
    open fun onViewReady() {}
    /**
     * Called once per created view, after both ViewModel observers are registered.
     */
    abstract fun loadItems()

    open fun getEmptyViewAdUnit(): Pair<String, String> {
        return Pair("", "")
    }

    open fun getBannerAdUnit(): Pair<String, String> {
        return Pair("", "")
    }

    open fun getBannerBinder(): AdBinder? {
        return null
    }

    /**
     * True shows the empty view (with its ad) and hides the list; false does the reverse. The
     * banner binder and ad unit are read again on every call with true.
     */
    fun updateEmptyView(isEmpty: Boolean) {
        if (isEmpty) {
            binding.viewEmpty?.apply {
                visibility = View.VISIBLE
                adManager = getBannerBinder()
                observeLifecycle(this@DownloadingFragment)
                showAd(getEmptyViewAdUnit())
            }
            binding.rvDownloadList.visibility = View.GONE
        } else {
            binding.viewEmpty.visibility = View.GONE
            binding.rvDownloadList.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(
            R.layout.fragment_home_item_downloading,
            container,
            false
        )
        // Tracks which lookup is pending, so the exception at the end names the first required
        // view that came back null.
        var missingId = R.id.fl_ad_container_bottom
        val flAdContainerBottom = y_2.g(view, R.id.fl_ad_container_bottom) as RelativeLayout?
        if (flAdContainerBottom != null) {
            missingId = R.id.rv_download_list
            val rvDownloadList = y_2.g(view, R.id.rv_download_list) as RecyclerView?
            if (rvDownloadList != null) {
                missingId = R.id.view_empty
                val viewEmpty = y_2.g(view, R.id.view_empty) as HowToDownloadViewWithAd?
                if (viewEmpty != null) {
                    // The binding is built by hand from the found views; the cast assumes the
                    // inflated root is a ConstraintLayout.
                    _binding = FragmentHomeItemDownloadingBinding(
                        view as ConstraintLayout,
                        flAdContainerBottom,
                        rvDownloadList,
                        viewEmpty
                    )

                    binding.run {
                        rvDownloadList.run {
                            // Inside rvDownloadList.run, adapter is the RecyclerView's property;
                            // the apply block also stores the same instance in the fragment's
                            // adapter field, which the observers use to notify.
                            layoutManager = LinearLayoutManager(this@DownloadingFragment.context)
                            adapter = DownloadAdapter().apply {
                                this@DownloadingFragment.adapter = this
                            }
                            addItemDecoration(SpacingDecoration(15))
                        }

                        // The list stays hidden behind the empty view until a later
                        // updateEmptyView(false).
                        updateEmptyView(true)

                        viewModel =
                            ViewModelProvider(requireActivity())[DownloadViewModel::class.java]

                        // Each emission carries the task, its data and its state; the handler
                        // keeps at most one row per task, matched on downloadId against task.id.
                        viewModel?.downloadStatesView?.observe(viewLifecycleOwner) { triple ->
                            val task = triple.first
                            val data = triple.second
                            val state = triple.third
                            when (state) {
                                is DownloadState.Idle -> {
                                    // A recreated view is handed the last state again; a task
                                    // that already has its row gets no second one.
                                    if (items.any { it.downloadId == task.id }) return@observe
                                    val mediaItem = MediaUtils.toMediaItem(
                                        task,
                                        data,
                                        null
                                    ).apply {
                                        pendingRetryDownloadTask = task
                                    }
                                    // The row starts with no progress (null) and keeps the task as
                                    // pending retry.
                                    items.add(defaultIndex, mediaItem)
                                    adapter?.notifyDataSetChanged()
                                }

                                is DownloadState.Downloading -> {
                                    // One step past the end, so a task missing from an empty list
                                    // is inserted too.
                                    for (index in 0..items.size) {
                                        // The whole list is searched on each step. Example with
                                        // ids [7, 3]: task 3 skips index 0, matches at index 1 and
                                        // is replaced with progress; task 9 finds nothing at index
                                        // 0 and is inserted, giving [9, 7, 3].
                                        if (items.find { item -> item.downloadId == task.id } == null) {
                                            val mediaItem = MediaUtils.toMediaItem(
                                                task,
                                                data,
                                                null
                                            ).apply {
                                                pendingRetryDownloadTask = task
                                            }
                                            items.add(defaultIndex, mediaItem)
                                            adapter?.notifyDataSetChanged()
                                            break
                                        }
                                        val item = items[index]
                                        if (item.downloadId == task.id) {
                                            val mediaItem = MediaUtils.toMediaItem(
                                                task,
                                                data,
                                                state.progress
                                            ).apply {
                                                pendingRetryDownloadTask = task
                                            }
                                            items[index] = mediaItem
                                            // A non-null payload lets the default item animator
                                            // reuse the same holder; since only the two-argument
                                            // onBindViewHolder is overridden, the row is still
                                            // bound in full.
                                            adapter?.notifyItemChanged(index, 1)
                                            break
                                        }
                                    }
                                }

                                is DownloadState.DownloadFinish -> {
                                    // A finish for a task with no row first inserts it at index 0;
                                    // the loop below then finds it there and overwrites it with
                                    // the finished flags, so either way exactly one finished row
                                    // results.
                                    if (items.all {
                                            it.downloadId != task.id
                                        }) {
                                        //资源列表没有该数据
                                        val mediaItem = MediaUtils.toMediaItem(
                                            task,
                                            data,
                                            null
                                        )
                                        items.add(defaultIndex, mediaItem)
                                        adapter?.notifyDataSetChanged()
                                    }
                                    for (index in 0 until items.size) {
                                        val item = items[index]
                                        if (item.downloadId == task.id) {
                                            val mediaItem = MediaUtils.toMediaItem(
                                                task,
                                                data,
                                                null
                                            )
                                            items[index] = mediaItem
                                            // The flags are set on the object already stored in
                                            // items, so the rebind below sees them.
                                            mediaItem.apply {
                                                isDownloadFailed = false
                                                isDownloadFinished = true
                                                pendingRetryDownloadTask = null
                                                // The finished row takes the path recorded on the
                                                // task; OpenFileClickListener receives this item on
                                                // bind.
                                                savedPath = task.savedPath
                                            }
                                            adapter?.notifyItemChanged(index, 1)
                                            break
                                        }
                                    }
                                }

                                is DownloadState.DownloadFailed -> {
                                    // The toast shows even when no row matches, with an empty text
                                    // when the error is null.
                                    ToastHelper.makeText(
                                        requireContext(),
                                        state.error ?: ""
                                    ).show()
                                    // Unlike a finish, a failure for a task that has no row adds
                                    // nothing to the list.
                                    for (index in 0 until items.size) {
                                        val item = items[index]
                                        if (item.downloadId == task.id) {
                                            val mediaItem = MediaUtils.toMediaItem(
                                                task,
                                                data,
                                                null
                                            )
                                            items[index] = mediaItem
                                            mediaItem.apply {
                                                isDownloadFailed = true
                                                pendingRetryDownloadTask = task
                                                // The partial file, which Close deletes.
                                                savedPath = File(task.localPath, task.fileName).path
                                            }
                                            adapter?.notifyItemChanged(index, 1)
                                            break
                                        }
                                    }
                                }
                            }
                        }

                        viewModel?.isDownloadingView?.observe(viewLifecycleOwner) {
                            // The emitted Boolean is passed straight through as isEmpty.
                            updateEmptyView(it)
                        }
                        loadItems()
                        onViewReady()

                        // Runs after loadItems and onViewReady and gets the bottom ad container.
                        ProgressBinder.observeProgress(
                            this@DownloadingFragment.context,
                            flAdContainerBottom
                        )
                    }

                    return binding.root
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName gives the full resource name
        // of the first missing id.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; items and adapter are kept for the next view.
        _binding = null
    }

    /**
     * An inner class, so it reads and binds from the fragment's items directly rather than holding
     * its own copy.
     */
    inner class DownloadAdapter :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(this@DownloadingFragment.context).inflate(
                R.layout.downloading_rv_item,
                parent,
                false
            )
            // The cast happens before any lookup, so a root of another type fails with
            // ClassCastException rather than the missing-view message.
            val root = view as ConstraintLayout
            var missingId = R.id.img_close
            val imgClose = y_2.g(view, R.id.img_close) as StateImageView?
            if (imgClose != null) {
                missingId = R.id.img_cover
                val imgCover = y_2.g(view, R.id.img_cover) as RoundImageView?
                if (imgCover != null) {
                    missingId = R.id.number_progress_bar
                    val numberProgressBar =
                        y_2.g(view, R.id.number_progress_bar) as NumberProgressBar?
                    if (numberProgressBar != null) {
                        missingId = R.id.tv_retry
                        val tvRetry = y_2.g(view, R.id.tv_retry) as StateTextView?
                        if (tvRetry != null) {
                            missingId = R.id.tv_speed
                            val tvSpeed = y_2.g(view, R.id.tv_speed) as TextView?
                            if (tvSpeed != null) {
                                missingId = R.id.tv_title
                                val tvTitle = y_2.g(view, R.id.tv_title) as TextView?
                                if (tvTitle != null) {
                                    missingId = R.id.tv_username
                                    val tvUsername = y_2.g(view, R.id.tv_username) as TextView?
                                    if (tvUsername != null) {
                                        // Reached only when all seven child lookups succeed; the
                                        // holder wraps a binding built from them.
                                        return DownloadViewHolder(
                                            DownloadingRvItemBinding(
                                                root,
                                                imgClose,
                                                imgCover,
                                                numberProgressBar,
                                                tvRetry,
                                                tvSpeed,
                                                tvTitle,
                                                tvUsername
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }

        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int
        ) {
            // Every holder comes from onCreateViewHolder, so this cast holds for all positions.
            holder as DownloadViewHolder

            val item = items[position] ?: return

            holder.binding.run {
                // Holders are recycled, so the text, progress and retry button left by an earlier
                // row are reset before this item is applied.
                tvRetry.visibility = View.GONE
                numberProgressBar.progress = 0
                tvSpeed.text = ""
                tvTitle.text = ""
                tvUsername.text = ""
                val isDownloadFailed = item.isDownloadFailed
                if (isDownloadFailed) {
                    // The close button appears only for failed rows; its listener gets the item,
                    // this adapter and the fragment so it can act on the list.
                    imgClose.visibility = View.VISIBLE
                    imgClose.setOnClickListener(
                        DownloadCancelClickListener(
                            item,
                            this@DownloadAdapter,
                            this@DownloadingFragment
                        )
                    )
                } else {
                    imgClose.visibility = View.GONE
                }

                if (isDownloadFailed) {
                    tvRetry.run {
                        visibility = View.VISIBLE
                        // The retry listener captures the position and holder from this bind,
                        // together with the retry view itself.
                        setOnClickListener(
                            RetryClickListener(
                                position,
                                item,
                                this, holder, this@DownloadingFragment
                            )
                        )
                    }

                    numberProgressBar.run {
                        // Red marks a failure and app_base_color any other state; both colours are
                        // set on every bind so a recycled row never keeps the wrong one.
                        setProgressTextColor(requireContext().getColor(R.color.red))
                        setReachedBarColor(requireContext().getColor(R.color.red))
                    }
                    tvSpeed.visibility = View.GONE
                } else {
                    tvRetry.run {
                        visibility = View.GONE
                    }
                    numberProgressBar.run {
                        setProgressTextColor(requireContext().getColor(R.color.app_base_color))
                        setReachedBarColor(requireContext().getColor(R.color.app_base_color))
                    }
                    tvSpeed.visibility = View.VISIBLE
                }

                item.videoTitle?.let {
                    tvTitle.text = it
                }
                item.authorName?.let {
                    tvUsername.text = it
                }

                item.fullProgress?.let {
                    // Progress is a fraction scaled to percent and truncated, e.g. 0.425 becomes
                    // 42.
                    numberProgressBar.progress = (it.progress * 100).toInt()
                    if (it.bytesRead > 0L) {
                        if (it.totalBytes > 0L) {
                            val downloadedFormatSize = SizeFormatter.formatSize(it.bytesRead)
                            val totalSize = SizeFormatter.formatSize(it.totalBytes)
                            // When both sizes format to the same text, e.g. near the end of a
                            // download, only the total is shown instead of "x/x".
                            if (downloadedFormatSize == totalSize) {
                                tvSpeed.text = totalSize
                            } else {
                                tvSpeed.text = buildString {
                                    append(downloadedFormatSize)
                                    append("/")
                                    append(totalSize)
                                }
                            }
                        }
                    }
                    // At exactly 1.0 the text becomes the total size alone, replacing whatever the
                    // byte checks above set, including when bytesRead was 0.
                    if (it.progress == 1.0f) {
                        tvSpeed
                            .text = SizeFormatter.formatSize(it.totalBytes)
                    }
                }

                item.videoCoverUrl?.let {
                    // A load error shows the launcher icon; a null cover URL clears the image so a
                    // recycled row does not keep the previous cover.
                    val builder = Glide.with(this@DownloadingFragment.requireContext())
                        .load(it)
                    builder
                        .error(com.ff.android.twxdownloader.R.mipmap.ic_launcher)
                        .centerCrop()
                        .into(imgCover)
                } ?: Glide.with(this@DownloadingFragment.requireContext()).clear(imgCover)

                // Set on every bind so the click always refers to the item now bound at this
                // position.
                root.setOnClickListener(
                    OpenFileClickListener(
                        item,
                        this@DownloadingFragment
                    )
                )
            }
        }

    }

    /**
     * An inner class so it belongs to this fragment; it exposes the row binding to
     * onBindViewHolder.
     */
    inner class DownloadViewHolder(val binding: DownloadingRvItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /** The close button and the bar, which a retry hides and recolours. */
        @JvmField
        val progressHolder = DownloadProgressHolder(binding.imgClose, binding.numberProgressBar)
    }
}
