/*
 * WebView listener that watches outgoing requests and re-issues matching ones itself to obtain a
 * UserTweetsResultData body. A request matches when it targets the configured API host and carries
 * certain headers. The copy keeps the original headers and adds a Cookie taken from cookie, or
 * failing that from fallbackCookie. The call runs on the io scheduler, and its result is delivered
 * on the Android main thread to TimelineParseCallback, which passes media items to listener.
 * interceptRequest returns null on every path, so the WebView's own request always proceeds
 * unchanged.
 */
package app.webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import io.reactivex.Observable;

import unnamed.ConsumerAdapter;
import app.downloads.ForwardingConsumerA;
import app.parser.ConfigKeys;
import app.ui.model.MediaUtils;
import app.webview.Callback;
import app.webview.WebViewListener;

import com.ff.android.x_video_parser.userprofile.UserTweetsResultData;

import java.util.LinkedHashMap;
import java.util.Map;


import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import request.BaseRequestBuilder;
import request.SimpleRequestBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class TweetInterceptClient implements WebViewListener {

    /**
     * Preferred over fallbackCookie. When both are null, no Cookie header is added.
     */
    public final String cookie;
    public final String fallbackCookie;
    public final ApiConfig config;
    /**
     * May be null. It is shared by onProgress and by every TimelineParseCallback this client
     * creates.
     */
    public final Callback listener;

    public TweetInterceptClient(String cookie, String fallbackCookie, ApiConfig config, Callback listener) {
        this.cookie = cookie;
        this.fallbackCookie = fallbackCookie;
        this.config = config;
        this.listener = listener;
    }

    /**
     * Only checks that view is non-null; the request itself is ignored.
     */
    @Override
    public void onUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public void onIconReceived(WebView view, Bitmap icon) {
        WebViewListener.WebViewLogs.logIcon(view, icon);
    }


    @Override
    public void onProgress(WebView view, int progress) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter("onWebChromeClientOnProgressChanged: " + progress, "msg");
        // onReset runs on each report above 70, not just once. A load that reports 80 and then 100
        // triggers it twice.
        if (progress > 70) {
            if (listener != null) {
                listener.onReset();
            }
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public WebResourceResponse interceptRequest(WebView view, WebResourceRequest request) {
        // A null request or a null URL gives a null url, which makes hasUrl false and skips
        // interception.
        String url = request != null && request.getUrl() != null ? request.getUrl().toString() : null;
        boolean hasUrl = url != null && url.length() > 0;
        // Requires a case-sensitive substring match on ApiConfig.domain (the ignoreCase argument
        // is false) plus at least one of the ConfigKeys.thirdKey or ConfigKeys.fourthKey headers.
        if (hasUrl && StringsKt.contains(url, ApiConfig.domain, false) && (request.getRequestHeaders().containsKey(ConfigKeys.thirdKey) || request.getRequestHeaders().containsKey(ConfigKeys.fourthKey))) {
            Intrinsics.checkNotNullParameter("shouldInterceptRequest request: " + request.getUrl(), "msg");
            Map<String, String> requestHeaders = request.getRequestHeaders();
            Intrinsics.checkNotNullExpressionValue(requestHeaders, "request.requestHeaders");
            for (Map.Entry<String, String> header : request.getRequestHeaders().entrySet()) {
                Intrinsics.checkNotNullParameter("header key: " + header.getKey() + ", value: " + header.getValue(), "msg");
            }
            // LinkedHashMap keeps the original header order. Keys are case-sensitive, so put
            // replaces an existing header only if it is spelled exactly "Cookie".
            Map headers = new LinkedHashMap();
            Map<String, String> requestHeaders2 = request.getRequestHeaders();
            if (requestHeaders2 != null) {
                headers.putAll(requestHeaders2);
            }
            String cookieHeader = cookie;
            if (cookieHeader == null) {
                cookieHeader = fallbackCookie;
            }
            if (cookieHeader != null) {
                headers.put("Cookie", cookieHeader);
            }
            // The same URL is requested again by the app's own client, separately from the
            // WebView's load.
            SimpleRequestBuilder simpleRequestBuilder = BaseRequestBuilder.fromFormat(url);
            simpleRequestBuilder.addHeaders(headers);
            // Because of subscribeOn and observeOn, parsing callbacks and listener.onUpdate run on
            // the main thread, while the network work stays off it.
            Observable subscribeOn = simpleRequestBuilder.observe(UserTweetsResultData.class).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());

            final TimelineParseCallback timelineParseCallback = new TimelineParseCallback(config, listener);
            ConsumerAdapter consumerAdapter = new ConsumerAdapter(1, timelineParseCallback);
            final ErrorLogCallback consumer = ErrorLogCallback.errorLogger;
            // In this subscribe call, the first argument is the onNext consumer wrapping the
            // timeline callback and the second is the onError consumer wrapping the logger.
            subscribeOn.subscribe(consumerAdapter, new ForwardingConsumerA(2, consumer));
            // Returning null lets the WebView load the original request normally; the copied
            // request only feeds the listener.
            return null;
        }
        return null;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    /**
     * Only checks that errorResponse is non-null; HTTP errors are otherwise ignored.
     */
    @Override
    public void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
    }

    @Override
    public void onTitleReceived(WebView view, String title) {
        WebViewListener.WebViewLogs.logTitle(view, title);
    }

    @Override
    public void onResourceLoad(WebView view, String url) {

    }

    /**
     * After the null checks, logging is delegated to the shared WebViewLogs helper; no state
     * changes.
     */
    @Override
    public void onError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        WebViewListener.WebViewLogs.logError(view, request, error);
    }


}
