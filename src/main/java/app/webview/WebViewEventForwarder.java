/*
 * Relays WebViewClient callbacks to the CompositeWebViewListener in the public listener field:
 * page start and finish, resource loads, loading errors, HTTP errors, request interception and URL
 * navigation. Notification methods call the superclass and the listener, so default WebView
 * behaviour is kept and the listener only observes. The two methods that return a value differ.
 * Interception answers with whatever the listener gives back, while URL loading always returns the
 * superclass result, so listeners cannot cancel a navigation. When listener is null, every
 * callback behaves like the plain superclass and interception returns null.
 */
package app.webview;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.webview.WebViewListener.CompositeWebViewListener;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewEventForwarder extends WebViewClient {

    /**
     * May be null. Every method reads it once into a local before use, so it can be swapped or
     * cleared between callbacks.
     */
    public CompositeWebViewListener listener;

    @Override
    public final void onLoadResource(
            final WebView webView,
            final String url) {
        // No null checks happen here. The view and url are passed to the listener exactly as
        // received.
        super.onLoadResource(webView, url);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onResourceLoad(webView, url);
        }
    }

    @Override
    public final void onPageFinished(
            final WebView webView,
            final String url) {
        super.onPageFinished(webView, url);
        Intrinsics.checkNotNullParameter(
                "onPageFinished: url: " + url,
                "msg"
        );
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onPageFinished(webView, url);
        }
    }

    @Override
    public final void onPageStarted(
            final WebView webView,
            final String url,
            final Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onPageStarted(webView, url, favicon);
        }
        Intrinsics.checkNotNullParameter(
                "onPageStarted url: " + url,
                "msg"
        );
    }

    /**
     * Only this API 23 overload is overridden. On older platforms WebView calls the deprecated
     * error-code overload, which is left to the superclass and never reaches the listener.
     */
    @Override
    @TargetApi(23)
    public final void onReceivedError(
            final WebView webView,
            final WebResourceRequest request,
            final WebResourceError error) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(error, "error");
        Intrinsics.checkNotNullParameter(
                "onReceivedError: " + error.getDescription(),
                "msg"
        );
        super.onReceivedError(webView, request, error);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onError(webView, request, error);
        }
    }

    @Override
    public final void onReceivedHttpError(
            final WebView webView,
            final WebResourceRequest request,
            final WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        Intrinsics.checkNotNullParameter(
                "onReceivedHttpError: " + errorResponse.getReasonPhrase(),
                "msg"
        );
        super.onReceivedHttpError(webView, request, errorResponse);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onHttpError(webView, request, errorResponse);
        }
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(
            final WebView webView,
            final WebResourceRequest request) {
        // WebView calls this on a background thread, not the UI thread, so every listener's
        // interceptRequest runs there too. Returning null lets WebView load the resource itself,
        // which is what happens when no listener is set or none answers.
        final CompositeWebViewListener listener = this.listener;
        WebResourceResponse interceptRequest = null;
        if (listener != null) {
            interceptRequest = listener.interceptRequest(webView, request);
        }
        return interceptRequest;
    }

    @Override
    @TargetApi(21)
    public final boolean shouldOverrideUrlLoading(
            final WebView webView,
            final WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(
                "shouldOverrideUrlLoading: request: " + request.getUrl(),
                "msg"
        );
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onUrlLoading(webView, request);
        }
        // The listener has already been notified, but the return value is the superclass default,
        // so WebView goes on loading the URL.
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
