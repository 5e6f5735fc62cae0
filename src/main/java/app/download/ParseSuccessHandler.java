/*
 * Takes the list a parse produced and turns it into UI events, downloads and saved counters. A
 * list whose first item is valid succeeds: with more than one item and a parser, the valid items
 * are posted to _parsedItems; otherwise the first item becomes a DownloadTask and is enqueued. Any
 * other list fails: the parser is paused, ParseDialogHelper's subscriptions are released and an
 * error is logged. Both outcomes raise and store requestCount and log a result under
 * viewModel.sourceTag; only success raises successCount and stamps lastSuccessTime.
 */
package app.download;

import analytics.DownloadStats;
import config.AdConfig;
import app.ui.model.ItemData;
import app.ui.model.MediaUtils;
import app.ui.model.PlayerController;
import app.util.PreferenceStore;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import tasks.DownloadTask;
import tasks.DownloadTask.TaskBuilder;
import tasks.TaskManager;
import unnamed.ParseDialogHelper;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.OpenHashSet;

/**
 * Handles the items parsed from a URL: starts the download(s) and records the outcome.
 */
public final class ParseSuccessHandler extends Lambda implements Function1 {
    public final DownloadViewModel viewModel;
    public final String url;

    public ParseSuccessHandler(DownloadViewModel viewModel, String url) {
        super(1);
        this.viewModel = viewModel;
        this.url = url;
    }

    @Override
    public final Object invoke(Object arg) {
        // The cast is unchecked; a null list is allowed and goes to the failure path.
        List parsedItems = (List) arg;
        PlayerController parser = viewModel.parser;
        // The parser is reset before the result is checked, so both the success and failure paths
        // start from a reset parser.
        if (parser != null) {
            parser.reset();
        }
        // Becomes true only on the multi-item path when a parser exists; it decides between
        // posting the filtered list and falling through to a single download.
        boolean validParse = false;
        // A parse counts as valid only if the list is non-empty and its first item is valid.
        if (parsedItems != null && !parsedItems.isEmpty()) {
            // first cannot throw here because the list was just checked non-empty; a null or
            // invalid first element sends control to the failure path.
            ItemData first = (ItemData) CollectionsKt.first(parsedItems);
            if (first != null && first.isValid()) {
                downloads: {
                    // The multi-item path needs a parser. Without one, control falls through and
                    // only the first item is downloaded.
                    if (parsedItems.size() > 1) {
                        parser = viewModel.parser;
                        if (parser != null) {
                            parser.play();
                            validParse = true;
                        }
                        if (validParse) {
                            // checkNotNullParameter only throws when the built message is null, so
                            // this line logs nothing.
                            Intrinsics.checkNotNullParameter(new StringBuilder("parse success, url: ").append(url).append(", items: ").append(parsedItems.size())
                                    .toString(), "msg");

                            // Invalid items are dropped. ParseSuccess reports the filtered count,
                            // and nothing is enqueued on this path.
                            ArrayList validItems = new ArrayList<>();
                            for (Object element : parsedItems) {
                                if (((ItemData) element).isValid()) {
                                    validItems.add(element);
                                }
                            }

                            // Example: three items with one invalid post ParseSuccess(2) and a
                            // two-item list to _parsedItems.
                            viewModel._uiEvents.j(new ParseResult.ParseSuccess(validItems.size()));
                            viewModel._parsedItems.j(validItems);
                            // The labeled break skips the single-item enqueue but still reaches
                            // the shared success counters below.
                            break downloads;
                        }
                    }

                    Intrinsics.checkNotNullParameter("parse success, url: " + url + ", single Item: " + parsedItems, "msg");
                    // This path always reports 1 and uses only the first item, also for a
                    // multi-item list that fell through because the parser was null.
                    viewModel._uiEvents.j(new ParseResult.ParseSuccess(1));
                    ItemData item = (ItemData) CollectionsKt.first(parsedItems);
                    // now is read once, so startTime and the file name share the same value.
                    long now = System.currentTimeMillis();

                    TaskBuilder builder = new TaskBuilder();
                    builder.url = item.downloadUrl;
                    builder.title = item.title;
                    builder.startTime = now;
                    // The file name is the hash of id and time, e.g. "a_1000" for id "a" at time
                    // 1000, plus ".jpg" for a picture (mediaType 2) or ".mp4" for a video.
                    builder.setFileName(MediaUtils.sha256Hex(item.videoId + "_" + now) + (item.mediaType == 2 ? ".jpg" : ".mp4"));
                    // TaskListener is an inner class of the view model, so each listener holds
                    // both the view model and this item.
                    builder.listener = viewModel.new TaskListener(item);
                    builder.referer = item.originUrl;
                    builder.userAgent = item.userAgent;
                    DownloadTask task = new DownloadTask(builder);
                    // mediaType is copied from the item onto the built task before it is enqueued.
                    task.mediaType = item.mediaType;
                    TaskManager.enqueue(task);
                }

                // Success raises both the success count and the request count, so requestCount
                // counts every attempt.
                AdConfig.successCount++;
                PreferenceStore.editor.putInt(AdConfig.successCountKey, AdConfig.successCount);
                PreferenceStore.editor.apply();
                PreferenceStore.editor.putLong(AdConfig.lastSuccessTimeKey, System.currentTimeMillis());
                PreferenceStore.editor.apply();
                // Example: a requestCount of 9 becomes 10 and 10 is stored, the same step as on
                // failure.
                AdConfig.requestCount += 1L;
                PreferenceStore.editor.putLong(AdConfig.requestCountKey, AdConfig.requestCount);
                PreferenceStore.editor.apply();
                DownloadStats.logResult(viewModel.sourceTag, url, true);
                return Unit.INSTANCE;
            }
        }

        // An empty list and an invalid first item both end here with the same "item is null"
        // message.
        Intrinsics.checkNotNullParameter("parse failed, url: " + url + ", parsed Item: " + parsedItems, "msg");

        parser = viewModel.parser;
        if (parser != null) {
            parser.pause();
        }

        // The UI gets the same "item is null" text as the exception logged below.
        viewModel._uiEvents.j(new ParseResult.ParseFailed("item is null"));
        // enabled is cleared before ParseDialogHelper's disposables are released.
        ParseDialogHelper.enabled = false;
        // Dispose the pending subscriptions unless already disposed
        e9.a_2 disposables = ParseDialogHelper.disposables;
        dispose: {
            // The flag is checked again inside the lock, so only one caller takes the resources.
            // They are then passed to f outside the lock.
            if (!disposables.q) {
                OpenHashSet<Disposable> resources;
                synchronized (disposables) {
                    if (disposables.q) {
                        break dispose;
                    }
                    resources = disposables.i;
                    disposables.i = null;
                }
                e9.a_2.f(resources);
            }
        }
        // Failure still counts as a request, but not as a success.
        AdConfig.requestCount += 1L;
        PreferenceStore.editor.putLong(AdConfig.requestCountKey, AdConfig.requestCount);
        PreferenceStore.editor.apply();
        // Error type 1 is logged before the false result, so a failure produces two analytics
        // events.
        DownloadStats.logError(1, url, viewModel.sourceTag, new Exception("item is null"));
        DownloadStats.logResult(viewModel.sourceTag, url, false);
        return Unit.INSTANCE;
    }
}
