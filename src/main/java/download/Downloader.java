/*
 * Runs one download task at a time through an RxJava pipeline over OkHttp. startDownload records
 * the task, builds a request tagged with the task id and the target file path, and adds an
 * interceptor. It then subscribes a LambdaObserver whose success and error handlers are
 * MediaScanOnSuccess and DownloadFailure. retry disposes the running observer and restarts the
 * recorded task on the next backup URL, counted by retryCount. cancel cancels the OkHttp calls
 * tagged with the task id and disposes the observer; destroy only resets the count and disposes
 * the observer.
 */
package download;

import android.content.Context;
import android.text.TextUtils;

import io.reactivex.Observable;

import unnamed.ConsumerAdapter;

import app.downloads.ForwardingConsumerA;
import app.downloads.ForwardingConsumerB;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.internal.observers.LambdaObserver;

import appcontext.AppContext;
import tasks.TaskHandle;
import tasks.DownloadTask;
import tasks.TaskCallback;

import request.BaseRequest;
import request.BaseRequestBuilder;
import request.BufferedRequest;
import request.ObservableRequest;
import request.SimpleRequestBuilder;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;

/**
 * 下载器
 * <p>
 **/
public final class Downloader extends TaskHandle {
    /**
     * Subscription made by the latest startDownload; each start replaces it, and cancel and
     * destroy dispose it.
     */
    public LambdaObserver observer;
    /**
     * Task last passed to startDownload; retry restarts this task, not the one it is given.
     */
    public DownloadTask currentRequest;
    /**
     * Index into backupUrls for the next retry; each retry start increments it, and cancel and
     * destroy reset it to 0.
     */
    public int retryCount;

    @Override
    public final void retry(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter("retry id: " + downloadTask.getId(), "msg");
        Context context = AppContext.appContext;
        // Without an application context, retry restarts nothing.
        if (context == null) {
            return;
        }
        DownloadTask currentTask = this.currentRequest;
        // Before any download has started, retry does nothing.
        if (currentTask != null) {
            // destroy runs first so the old observer is handled before startDownload
            // replaces it; the count it resets is kept, so each retry takes the next backup URL.
            int retryCount = this.retryCount;
            destroy();
            this.retryCount = retryCount;
            startDownload(context, currentTask, true);
        }
    }

    @Override
    public final void cancel(DownloadTask downloadTask) {
        Intrinsics.checkNotNullParameter("cancel id: " + downloadTask.getId(), "msg");
        this.retryCount = 0;
        String id = downloadTask.getId();
        // If this shared client is null, no HTTP call is cancelled, but the observer below is
        // still disposed.
        OkHttpClient client = jb.b_2.e.a;
        if (client != null) {
            Dispatcher dispatcher = client.dispatcher();
            // The dispatcher copies its lists while holding its lock, and cancelling happens
            // afterwards outside the lock.
            List queuedCalls = dispatcher.queuedCalls();
            Iterator it = queuedCalls.iterator();
            while (it.hasNext()) {
                Call call = (Call) it.next();
                // Calls are matched by the Object tag that startDownload sets to the task id.
                if (id.equals(call.request().tag(Object.class))) {
                    call.cancel();
                }
            }
            // Running calls are the synchronous ones and the running async ones.
            List runningCalls = dispatcher.runningCalls();
            Iterator it2 = runningCalls.iterator();
            while (it2.hasNext()) {
                Call call2 = (Call) it2.next();
                if (id.equals(call2.request().tag(Object.class))) {
                    call2.cancel();
                }
            }
        }
        LambdaObserver resultObserver = this.observer;
        // onStop fires only when observer is set and not yet disposed; otherwise only the
        // tagged HTTP calls are cancelled.
        if (resultObserver != null && !resultObserver.isDisposed()) {
            LambdaObserver resultObserver2 = this.observer;
            if (resultObserver2 != null) {
                DisposableHelper.dispose(resultObserver2);
            }
            TaskCallback taskCallback = downloadTask.callback;
            if (taskCallback != null) {
                taskCallback.onStop();
            }
        }
    }

    /**
     * 携带请求头下载
     */
    public final void startDownload(Context context, DownloadTask downloadTask, boolean isRetry) {
        // The message is built before currentRequest changes, so it logs the retryCount used for
        // this attempt.
        Intrinsics.checkNotNullParameter("downloadInternal: " + downloadTask.getId() + ", isRetry: " + isRetry + ", retryCount: " + this.retryCount, "msg");
        this.currentRequest = downloadTask;
        // onStart fires only on the first attempt, so a retried download reports a single start.
        if (!isRetry) {
            TaskCallback callback = downloadTask.callback;
            if (callback != null) {
                callback.onStart(downloadTask);
            }
        }
        String localPath = downloadTask.localPath;
        String separator = File.separator;
        String fileName = downloadTask.fileName;
        Intrinsics.checkNotNullParameter("downloadInternal localPath: " + localPath + separator + fileName, "msg");
        Map headers = downloadTask.headers;
        Intrinsics.checkNotNullParameter("downloadInternal header: " + headers, "msg");
        String url = downloadTask.url;
        String requestUrl = null;
        // With backupUrls [A, B], the first retry reads index 0 (A) and the count becomes 1, and
        // the second reads B. The third gets null from getOrNull and falls back to the primary url
        // below.
        if (isRetry) {
            List<String> backupUrls = downloadTask.backupUrls;
            if (backupUrls != null) {
                requestUrl = (String) CollectionsKt.getOrNull(backupUrls, this.retryCount);
            }
            this.retryCount++;
            Intrinsics.checkNotNullParameter("downloadInternal, retry url: " + requestUrl, "msg");
        } else {
            requestUrl = url;
        }
        // A null or empty request URL is replaced by the task's primary url.
        SimpleRequestBuilder fromFormat = BaseRequestBuilder.fromFormat(!TextUtils.isEmpty(requestUrl) ? requestUrl : url);
        String id = downloadTask.getId();
        Object param = fromFormat.builder;
        ((BaseRequest) param).requestBuilder.tag(Object.class, id);
        // Null headers are replaced so fromFormat.addHeaders never receives null.
        if (headers == null) {
            headers = MapsKt.emptyMap();
        }
        fromFormat.addHeaders(headers);
        // The same mb.a_2 instance, built from the joined path, is attached as a request tag and
        // given to the sb.d_2 converter below.
        String filePath = localPath + separator + fileName;
        mb.a_2 fileTargetOkHttp = new mb.a_2(filePath);
        ((BaseRequest) param).requestBuilder.tag(mb.d_2.class, fileTargetOkHttp);
        OkHttpClient defaultClient = fromFormat.baseClient;
        // newBuilder gives a separate client with the extra qb.b_2 interceptor, so the base client
        // keeps its own interceptors.
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        builder.addInterceptor(new qb.b_2());
        fromFormat.baseClient = builder.build();
        ObservableRequest observableRequestOkHttp = new ObservableRequest<>(fromFormat, new sb.d_2<>(fileTargetOkHttp));
        ConsumerAdapter progressConsumer = new ConsumerAdapter(0, downloadTask);
        Scheduler mainThread = AndroidSchedulers.mainThread();
        sb.b_2 parser;
        // unwrap delegating parsers down to the innermost one
        for (parser = observableRequestOkHttp.converter; parser instanceof sb.a_2; parser = ((sb.a_2) parser).i) {}
        // The request is accepted only if the innermost parser is an sb.d_2 or the source is a
        // kb.a_2; otherwise UnsupportedOperationException names both classes.
        if (!(parser instanceof sb.d_2)) {
            kb.b_2 callFactory = observableRequestOkHttp.source;
            if (!(callFactory instanceof kb.a_2)) {
                throw new UnsupportedOperationException("parser is " + parser.getClass().getName() + ", callFactory is "
                        + callFactory.getClass().getName());
            }
        }
        observableRequestOkHttp.fusionEnabled = true;
        // BufferedRequest receives the main-thread scheduler and a ConsumerAdapter bound to this
        // task.
        Observable observable = new BufferedRequest<>(observableRequestOkHttp, mainThread, progressConsumer);
        MediaScanOnSuccess onSuccess = new MediaScanOnSuccess(context, downloadTask);
        ForwardingConsumerA successConsumer = new ForwardingConsumerA(1, onSuccess);
        DownloadFailure onFailure = new DownloadFailure(downloadTask);
        ForwardingConsumerB errorConsumer = new ForwardingConsumerB(2, onFailure);
        // Completion and subscription use Functions' empty handlers, so only success and error
        // produce effects.
        LambdaObserver observer = new LambdaObserver<>(successConsumer, errorConsumer, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        this.observer = observer;
    }

    @Override
    public final void destroy() {
        // Unlike cancel, destroy neither cancels HTTP calls nor calls onStop.
        this.retryCount = 0;
        LambdaObserver resultObserver = this.observer;
        if (resultObserver != null && !resultObserver.isDisposed()) {
            LambdaObserver resultObserver2 = this.observer;
            if (resultObserver2 != null) {
                DisposableHelper.dispose(resultObserver2);
            }
        }
    }
}
