/*
 * Watches the traffic of a WebView that loads a tweet page. When the page issues API requests
 * carrying one of two configured headers, it replays them through an HTTP request builder with a
 * cookie added, and it feeds the decoded JSON to parsers that complete one shared SingleEmitter.
 * URLs containing the session's primaryKey are decoded as TweetData for TweetDataParser, with the
 * guest cookie preferred. URLs containing secondaryKey are decoded as LoginFeedResponse for
 * LoginFeedParser, with the login cookie preferred. onError fails the same emitter when a load
 * matching the session's parsedUrl fails, and it then clears ParseDialogHelper's pending
 * subscriptions.
 */
package app.parser;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.download.FunctionConsumer;
import app.download.TypedFunctionConsumer;
import app.ui.model.ItemData;
import app.webview.WebViewListener;

import com.ff.android.x_video_parser.TweetData;
import com.ff.android.x_video_parser.login.LoginFeedResponse;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;
import request.BaseRequestBuilder;
import request.SimpleRequestBuilder;

import unnamed.ConsumerAdapter;
import unnamed.ParseDialogHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import io.reactivex.SingleEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.util.OpenHashSet;
import io.reactivex.schedulers.Schedulers;

public final class TweetWebViewClient implements WebViewListener {
    public final TwitterParseSession session;
    /**
     * Either cookie may be null, in which case each branch falls back to the other. If both are
     * null, no Cookie header is added.
     */
    public final String guestCookie;
    public final String loginCookie;
    /**
     * Shared by every parser and error handler created below and by onError. A SingleEmitter
     * delivers only its first terminal event, so when several replayed requests finish, whichever
     * settles first decides the result.
     */
    public final SingleEmitter<List<ItemData>> emitter;

    public TweetWebViewClient(
            TwitterParseSession session,
            String guestCookie,
            String loginCookie,
            SingleEmitter emitter
    ) {
        this.session = session;
        this.guestCookie = guestCookie;
        this.loginCookie = loginCookie;
        this.emitter = emitter;
    }

    @Override
    public final void onUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onProgress(WebView view, int newProgress) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter("onWebViewClientOnPageFinished url: " + url, "msg");
    }

    @Override
    public final void onHttpError(
            WebView view,
            WebResourceRequest request,
            WebResourceResponse errorResponse
    ) {
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
    }
    
    @Override
    public final WebResourceResponse interceptRequest(
            WebView view,
            WebResourceRequest request
    ) {
        // requestUrl stays null when the request or its URL is null, and the condition below then
        // treats the request as no match.
        String requestUrl = null;
        Uri rawRequestUrl = (request == null ? null : request.getUrl());
        if (rawRequestUrl != null) {
            requestUrl = rawRequestUrl.toString();
        }
        
        // Replays matching API requests outside the WebView; the WebView itself is never served a response
        if ((request == null ? null : request.getRequestHeaders()) != null
                && requestUrl != null
                && requestUrl.length() > 0
                && (request.getRequestHeaders().containsKey(ConfigKeys.thirdKey)
                || request.getRequestHeaders().containsKey(ConfigKeys.fourthKey))) {
            // primaryKey is tested first, so a URL containing both keys takes the guest
            // tweet-detail path and never the login path.
            if (StringsKt.contains(requestUrl, session.primaryKey, false)) {
                // The guest cookie comes first and the login cookie is the fallback: if
                // guestCookie is null and loginCookie is set, the login cookie goes out on this
                // guest request.
                String cookie = this.guestCookie == null ? this.loginCookie : this.guestCookie;
                Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                Intrinsics.checkNotNullParameter("requestWithNoLogin requestUrl: "
                        + request.getUrl() + ", headers: " + request.getRequestHeaders(), "msg");
                // The WebView's headers are copied first and the cookie is put afterwards, so it
                // replaces any header under exactly the key "Cookie". A differently-cased key such
                // as "cookie" would remain alongside it.
                Map headers = new LinkedHashMap();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders != null) {
                    headers.putAll((Map)requestHeaders);
                }
                if (cookie != null) {
                    headers.put("Cookie", cookie);
                }
                
                SimpleRequestBuilder requestBuilder = BaseRequestBuilder.fromFormat(requestUrl);
                requestBuilder.addHeaders(headers);
                // The request runs on the io scheduler and its outcome is delivered on the Android
                // main thread, where TweetDataParser or TweetErrorHandler settles the emitter.
                requestBuilder
                        .observe(TweetData.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new ConsumerAdapter(
                                        2,
                                        new TweetDataParser(emitter)
                                ),
                                new FunctionConsumer(
                                        2,
                                        new TweetErrorHandler(emitter)
                                )
                        );
            } else if (StringsKt.contains(requestUrl, session.secondaryKey, false)) {
                // The login request carries the login cookie; guestCookie is used only when
                // loginCookie is null.
                String cookie = this.loginCookie == null ? this.guestCookie : this.loginCookie;
                Intrinsics.checkNotNullExpressionValue(emitter, "emitter");
                Intrinsics.checkNotNullParameter("requestWithLogin requestUrl: "
                        + request.getUrl() + ", headers: " + request.getRequestHeaders(), "msg");
                Map headers = new LinkedHashMap();
                Map<String, String> requestHeaders = request.getRequestHeaders();
                if (requestHeaders != null) {
                    headers.putAll((Map)requestHeaders);
                }
                if (cookie != null) {
                    headers.put("Cookie", cookie);
                }
                
                SimpleRequestBuilder requestBuilder = BaseRequestBuilder.fromFormat(requestUrl);
                requestBuilder.addHeaders(headers);
                // Same replay as the guest branch, but the body is decoded as LoginFeedResponse
                // and settled by LoginFeedParser or LoginErrorHandler.
                requestBuilder
                        .observe(LoginFeedResponse.class)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                new TypedFunctionConsumer(
                                        1,
                                        new LoginFeedParser(emitter)
                                ),
                                new FunctionConsumer(
                                        1,
                                        new LoginErrorHandler(emitter)
                                )
                        );
            }
        }
        // Returning null lets the WebView load the original request itself, so each matching
        // request goes out twice: once from the page and once from the replay above.
        return null;
    }

    @Override
    public final void onResourceLoad(WebView view, String url) {
    }
    
    @Override
    public final void onError(WebView view, WebResourceRequest request, WebResourceError error) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter("onParseFailed: url: " + request.getUrl() + ", desc: " + error.getDescription(), "msg");
        Uri requestUrl = request.getUrl();
        String requestUrlStr = requestUrl == null ? null : requestUrl.toString();
        if (requestUrlStr != null && requestUrlStr.length() > 0) {
            String parsedUrl = this.session.parsedUrl;
            // A null parsedUrl becomes the empty string, which every string contains. In that case
            // any failing request with a non-empty URL matches and fails the emitter.
            if (parsedUrl == null) {
                parsedUrl = "";
            }
            // Failures of other resources, whose URL does not contain parsedUrl, are ignored.
            if (StringsKt.contains(requestUrlStr, parsedUrl, false)) {
                Intrinsics.checkNotNullExpressionValue(emitter, "emitter");

                // A null description still produces an Exception, just with an empty message.
                CharSequence description = error.getDescription();
                if (description == null) {
                    description = "";
                }
                Exception failure = new Exception(description.toString());
                // The failure is passed on only while the emitter is not disposed; otherwise
                // it is dropped.
                if (!emitter.isDisposed()) {
                    emitter.onError(failure);
                }

                // This assignment sits outside the isDisposed check, so the flag is cleared even
                // when the emitter was already disposed.
                ParseDialogHelper.enabled = false;
                // Dispose every pending subscription unless already disposed
                e9.a_2 disposables = ParseDialogHelper.disposables;
                if (!disposables.q) {
                    OpenHashSet<Disposable> resources;
                    synchronized(disposables) {
                        if (!disposables.q) {
                            resources = disposables.i;
                            disposables.i = null;
                        } else {
                            return;
                        }
                    }

                    e9.a_2.f(resources);
                }
            }
        }
    }
    
    @Override
    public final void onTitleReceived(WebView view, String title) {
        // Title and icon events go to the shared WebViewLogs helpers instead of being handled
        // here.
        WebViewListener.WebViewLogs.logTitle(view, title);
    }

    @Override
    public final void onIconReceived(WebView view, Bitmap bitmap) {
        WebViewListener.WebViewLogs.logIcon(view, bitmap);
    }
}
