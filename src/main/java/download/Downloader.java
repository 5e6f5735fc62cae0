package download;

import android.content.Context;
import android.text.TextUtils;

import a1.c_2;

import unnamed.ConsumerAdapter;

import app.downloads.ForwardingConsumerA;
import app.downloads.ForwardingConsumerB;

import ga.j_2;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import k9.f_2;

import appcontext.AppContext;
import tasks.TaskHandle;
import tasks.DownloadTask;
import tasks.TaskCallback;

import request.BaseRequest;
import request.BaseRequestBuilder;
import request.BufferedRequest;
import request.ObservableRequest;
import request.SimpleRequestBuilder;

import v9.m_2;
import v9.p_2;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * 下载器
 * <p>
 **/
public final class Downloader extends TaskHandle {
    /**
     * Observer of the running download; cancel and destroy act on it, and startDownload replaces
     * it.
     */
    public f_2 call;
    public DownloadTask currentRequest;
    /**
     * Index of the next backup URL to try; cancel and destroy reset it to 0.
     */
    public int retryCount;

    @Override
    public final void retry(DownloadTask downloadTask) {
        j_2.f("retry id: " + downloadTask.getId(), "msg");
        Context context = AppContext.appContext;
        if (context == null) {
            return;
        }
        DownloadTask downloadTask2 = this.currentRequest;
        if (downloadTask2 != null) {
            // destroy runs first so the old observer in call is handled before startDownload
            // replaces it; the count it resets is kept, so each retry takes the next backup URL.
            int retryCount = this.retryCount;
            destroy();
            this.retryCount = retryCount;
            startDownload(context, downloadTask2, true);
        }
    }

    @Override
    public final void cancel(DownloadTask downloadTask) {
        j_2.f("cancel id: " + downloadTask.getId(), "msg");
        this.retryCount = 0;
        String id = downloadTask.getId();
        OkHttpClient client = jb.b_2.e.a;
        if (client != null) {
            Dispatcher dispatcher = client.dispatcher();
            // The dispatcher copies its lists while holding its lock, and cancelling happens
            // afterwards outside the lock.
            List queuedCalls = dispatcher.queuedCalls();
            Iterator it = queuedCalls.iterator();
            while (it.hasNext()) {
                Call call = (Call) it.next();
                if (id.equals(Object.class.cast(call.request().tag(Object.class)))) {
                    call.cancel();
                }
            }
            // Running calls are the synchronous ones and the running async ones.
            List runningCalls = dispatcher.runningCalls();
            Iterator it2 = runningCalls.iterator();
            while (it2.hasNext()) {
                Call call2 = (Call) it2.next();
                if (id.equals(Object.class.cast(call2.request().tag(Object.class)))) {
                    call2.cancel();
                }
            }
        }
        f_2 resultObserver = this.call;
        // onStop fires only when call is set and its e() check is false; otherwise only the tagged
        // HTTP calls are cancelled.
        if ((resultObserver == null || resultObserver.e()) ? false : true) {
            f_2 resultObserver2 = this.call;
            if (resultObserver2 != null) {
                h9.b_2.g(resultObserver2);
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
    public final void startDownload(Context context, DownloadTask downloadTask, boolean z) {
        j_2.f("downloadInternal: " + downloadTask.getId() + ", isRetry: " + z + ", retryCount: " + this.retryCount, "msg");
        this.currentRequest = downloadTask;
        if (!z) {
            TaskCallback callback = downloadTask.callback;
            if (callback != null) {
                callback.onStart(downloadTask);
            }
        }
        String localPath = downloadTask.localPath;
        String str = File.separator;
        String fileName = downloadTask.fileName;
        j_2.f("downloadInternal localPath: " + localPath + str + fileName, "msg");
        Map headers = downloadTask.headers;
        j_2.f("downloadInternal header: " + headers, "msg");
        String url = downloadTask.url;
        String str2 = null;
        // On a retry the URL is looked up in backupUrls at retryCount, which then increments; the
        // first retry uses index 0 and leaves the count at 1.
        if (z) {
            List<String> backupUrls = downloadTask.backupUrls;
            if (backupUrls != null) {
                str2 = (String) m_2.U(this.retryCount, backupUrls);
            }
            this.retryCount++;
            j_2.f("downloadInternal, retry url: " + str2, "msg");
        } else {
            str2 = url;
        }
        // A null or empty backup URL falls back to the main url.
        SimpleRequestBuilder fromFormat = BaseRequestBuilder.fromFormat(!TextUtils.isEmpty(str2) ? str2 : url);
        String id = downloadTask.getId();
        Object param = fromFormat.builder;
        ((BaseRequest) param).requestBuilder.tag(Object.class, id);
        // Null headers are replaced so fromFormat.addHeaders never receives null.
        if (headers == null) {
            headers = p_2.i;
        }
        fromFormat.addHeaders(headers);
        // For example "/sdcard/Download" + "/" + "a.mp4" gives "/sdcard/Download/a.mp4".
        String str3 = localPath + str + fileName;
        mb.a_2 fileTargetOkHttp = new mb.a_2(str3);
        ((BaseRequest) param).requestBuilder.tag(mb.d_2.class, fileTargetOkHttp);
        OkHttpClient defaultClient = fromFormat.baseClient;
        defaultClient.getClass();
        OkHttpClient.Builder builder = defaultClient.newBuilder();
        builder.addInterceptor(new qb.b_2());
        // The request gets its own client built from the default one plus a qb.b_2 entry.
        fromFormat.baseClient = builder.build();
        ObservableRequest observableRequestOkHttp = new ObservableRequest<>(fromFormat, new sb.d_2<>(fileTargetOkHttp));
        ConsumerAdapter progressConsumer = new ConsumerAdapter(0, downloadTask);
        d9.b_2 mainThread = d9.a_2.a();
        sb.b_2 parser;
        // unwrap delegating parsers down to the innermost one
        for (parser = observableRequestOkHttp.converter; parser instanceof sb.a_2; parser = ((sb.a_2) parser).i) {}
        // Throws UnsupportedOperationException unless the innermost parser is sb.d_2 or the call
        // factory is kb.a_2.
        if (!(parser instanceof sb.d_2)) {
            kb.b_2 callFactory = observableRequestOkHttp.source;
            if (!(callFactory instanceof kb.a_2)) {
                throw new UnsupportedOperationException("parser is " + parser.getClass().getName() + ", callFactory is "
                        + callFactory.getClass().getName());
            }
        }
        observableRequestOkHttp.fusionEnabled = true;
        c_2 observable = new BufferedRequest<>(observableRequestOkHttp, mainThread, progressConsumer);
        MediaScanOnSuccess onSuccess = new MediaScanOnSuccess(context, downloadTask);
        ForwardingConsumerA successConsumer = new ForwardingConsumerA(1, onSuccess);
        DownloadFailure onFailure = new DownloadFailure(downloadTask);
        ForwardingConsumerB errorConsumer = new ForwardingConsumerB(2, onFailure);
        f_2 observer = new f_2<>(successConsumer, errorConsumer);
        observable.l(observer);
        // Stored only after subscribing, so a cancel that runs earlier still sees the previous
        // observer.
        this.call = observer;
    }

    @Override
    public final void destroy() {
        this.retryCount = 0;
        f_2 resultObserver = this.call;
        if ((resultObserver == null || resultObserver.e()) ? false : true) {
            f_2 resultObserver2 = this.call;
            if (resultObserver2 != null) {
                h9.b_2.g(resultObserver2);
            }
        }
    }
}
