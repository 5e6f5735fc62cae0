/*
 * Turns parsed media items into queued download tasks and exposes their progress through
 * observable holders. batchDownloadParsedItems builds one DownloadTask per item and gives each a
 * TaskListener bound to that item. Each listener callback wraps the task, its item and a
 * DownloadState in a Triple for _downloadStates. On success, SaveMediaTask runs on the io
 * scheduler, and the finish or failure triple is built on the main thread. onCleared destroys
 * every handle in the static TaskManager.tasks map and resets and drops the parser, which the
 * other handlers read from this view model.
 */
package app.download;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.s_2;

import app.ui.model.ItemData;
import app.ui.model.MediaUtils;
import app.ui.model.PlayerController;
import kotlin.ExceptionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import tasks.DownloadTask;
import tasks.DownloadTask.TaskBuilder;
import tasks.ProgressInfo;
import tasks.TaskCallback;
import tasks.TaskHandle;
import tasks.TaskManager;
import unnamed.InstallerHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.schedulers.Schedulers;

public final class DownloadViewModel extends ViewModel {
    public PlayerController parser;
    public ConsumerSingleObserver job;
    public String currentUrl;
    public final s_2<kotlin.Triple<DownloadTask, ItemData, DownloadState>> _downloadStates = new s_2<>();
    /**
     * Each "View" field refers to the same instance as its underscore field, so both names see the
     * same values.
     */
    public final s_2<kotlin.Triple<DownloadTask, ItemData, DownloadState>> downloadStatesView = _downloadStates;
    public final s_2<ParseResult> _uiEvents = new s_2<>();
    public final s_2<ParseResult> uiEventsView = _uiEvents;
    public final s_2<Boolean> _isDownloading = new s_2<>();
    public final s_2<Boolean> isDownloadingView = _isDownloading;
    public final s_2<List<ItemData>> _parsedItems = new s_2<>();
    public final s_2<List<ItemData>> parsedItemsView = _parsedItems;
    public final s_2<Integer> parsedCount = new s_2<>();
    public final s_2<Boolean> _isParsing = new s_2<>();
    /**
     * Passed with each DownloadStats call in ParseErrorHandler.
     */
    public String sourceTag = "0";

    @Override
    public final void onCleared() {
        // TaskManager.tasks is reached through the class, so this clears tasks regardless of which
        // caller enqueued them.
        Iterator iterator = TaskManager.tasks.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            TaskHandle handle = (TaskHandle)entry.getValue();
            handle.destroy();
        }

        // Handles are destroyed before the map is cleared; clearing first would leave them
        // unreachable.
        TaskManager.tasks.clear();
        if (this.parser != null) {
            this.parser.reset();
        }

        // After this a UrlHandler call fails its checkNotNull on the parser, while
        // ParseErrorHandler skips its parser steps.
        this.parser = null;
    }

    public final void batchDownloadParsedItems(ArrayList items) {
        Intrinsics.checkNotNullParameter("batchDownloadParsedItem: " + items.size(), "msg");

        // One timestamp is shared by the whole batch, so items are told apart by videoId and
        // index.
        long baseStartTime = System.currentTimeMillis();
        int index = 0;

        for(Iterator iterator = items.iterator(); iterator.hasNext(); ++index) {
            Object element = iterator.next();
            // The index can only turn negative by int overflow, after Integer.MAX_VALUE items.
            if (index < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }

            ItemData item = (ItemData)element;
            StringBuilder nameBuilder = new StringBuilder();
            nameBuilder.append(item.videoId);
            nameBuilder.append('_');
            nameBuilder.append(baseStartTime);
            nameBuilder.append('_');
            nameBuilder.append(index);
            // The name key is hashed, e.g. videoId "abc", time 1000, third item gives
            // "abc_1000_2".
            String customFileName = MediaUtils.sha256Hex(nameBuilder.toString());
            TaskBuilder builder = new TaskBuilder();
            builder.url = item.downloadUrl;
            builder.startTime = baseStartTime;
            // mediaType 2 gets ".jpg"; any other value gets ".mp4".
            builder.setFileName(customFileName + (item.mediaType == 2 ? ".jpg" : ".mp4"));
            // Binding the listener to this item lets every callback report which item the task
            // belongs to.
            builder.listener = new TaskListener(item);
            builder.referer = item.originUrl;
            builder.userAgent = item.userAgent;
            DownloadTask task = new DownloadTask(builder);
            // mediaType is set on the task after construction, since the builder has no field for
            // it here.
            task.mediaType = item.mediaType;
            TaskManager.enqueue(task);
        }
    }

    /**
     * An inner class, so its callbacks reach the enclosing view model's _downloadStates.
     */
    public final class TaskListener implements TaskCallback {
        public final ItemData item;

        public TaskListener(ItemData item) {
            this.item = item;
        }

        @Override
        public final void onSuccess(DownloadTask task) {
            // A null task produces no state at all, not even a failure.
            if (task == null) {
                return;
            }
            SaveMediaTask saveTask = new SaveMediaTask(task, 0, this);
            // fromCallable runs saveTask on an io thread; the result and any thrown error are
            // delivered on the main thread.
            Observable stream = Observable.fromCallable(saveTask).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Function1 onSuccess = new Function1() {
                @Override
                public Object invoke(Object result) {
                    // The save result itself is ignored; only the fact of completion becomes a
                    // DownloadFinish.
                    DownloadViewModel.this._downloadStates.j(new kotlin.Triple<>(task, item, new DownloadState.DownloadFinish(task)));
                    return Unit.INSTANCE;
                }
            };
            FunctionConsumer successConsumer = new FunctionConsumer(0, onSuccess);
            Function1 onError = new Function1() {
                @Override
                public Object invoke(Object throwable) {
                    Throwable error = (Throwable) throwable;
                    // A null throwable yields a null message rather than an exception here.
                    String errorMessage = error != null ? error.getMessage() : null;
                    DownloadState downloadFailed = new DownloadState.DownloadFailed(task, errorMessage);
                    DownloadViewModel.this._downloadStates.j(new kotlin.Triple<>(task, item, downloadFailed));

                    // The full stack trace text, not just the message, goes to the log entry.
                    String explanation = error != null ? ExceptionsKt.stackTraceToString(error) : null;
                    InstallerHelper.appendChecked(new StringBuilder("onComplete: "), explanation, "msg");
                    return Unit.INSTANCE;
                }
            };
            FunctionConsumer errorConsumer = new FunctionConsumer(0, onError);
            stream.subscribe(successConsumer, errorConsumer);
        }

        @Override
        public final void onStop() {
        }

        @Override
        public final void onProgress(DownloadTask task, ProgressInfo progress) {
            // Each progress event produces a fresh Downloading state wrapping that ProgressInfo.
            DownloadState downloading = new DownloadState.Downloading(progress);
            DownloadViewModel.this._downloadStates.j(new kotlin.Triple<>(task, this.item, downloading));
        }

        @Override
        public final void onError(DownloadTask task, String error) {
            // Unlike onProgress and onStart, a null task is dropped here.
            if (task != null) {
                DownloadViewModel.this._downloadStates.j(new kotlin.Triple<>(task, this.item, new DownloadState.DownloadFailed(task, error)));
            }
        }

        @Override
        public final void onStart(DownloadTask task) {
            // The new task is marked Idle and the downloading flag cleared, so the list shows its
            // row.
            DownloadViewModel.this._downloadStates.j(new kotlin.Triple<>(task, this.item, DownloadState.Idle.INSTANCE));
            DownloadViewModel.this._isDownloading.j(false);
        }
    }
}
