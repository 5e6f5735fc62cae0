/*
 * Runs the sign-in flow. initViews makes WebViewClientAdapter the only callback, adds a
 * PageFinishedListener around a LoginResultHandler, then loads the sign-in page. From then on,
 * every finished page becomes an Event for the handler to check.
 */
package com.ff.android.twxdownloader.ui;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import app.event.Event;
import app.login.LoginBaseActivity;
import app.login.LoginResultHandler;
import app.main.WebViewClientAdapter;
import app.webview.WebViewListener;

/**
 * The sign-in screen (AppSettings.getLoginActivityClass): the site's sign-in page, with the
 * progress bar following it; each finished page checks whether the user is now signed in.
 */
public final class LoginHostAppActivity extends LoginBaseActivity {

    public static final String LOGIN_URL = "https://x.com/i/flow/login";

    @Override
    public void initViews() {
        // setWebViewListener clears the list first, so it must come before addCallback. If the two
        // calls were swapped, the page-finished listener would be dropped.
        webView.setWebViewListener(new WebViewClientAdapter(this));
        webView.addCallback(new PageFinishedListener(new LoginResultHandler(this)));
        // Loading comes last so that both callbacks are in place for the first page.
        webView.loadUrl(LOGIN_URL);
    }

    /** Hands each finished page to the handler as an Event; the other WebView events are ignored. */
    static final class PageFinishedListener implements WebViewListener {
        /**
         * Set once at construction; each Event it receives holds the URL of a finished page.
         */
        final LoginResultHandler handler;

        PageFinishedListener(LoginResultHandler handler) {
            this.handler = handler;
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            // Every finished page is reported, so the handler sees each step of the flow, not just
            // the last one.
            handler.invoke(new Event(url));
        }

        @Override
        public void onUrlLoading(WebView webView, WebResourceRequest request) {
        }

        @Override
        public void onIconReceived(WebView webView, Bitmap icon) {
        }

        @Override
        public void onProgress(WebView webView, int newProgress) {
        }

        @Override
        public WebResourceResponse interceptRequest(WebView webView, WebResourceRequest request) {
            // Null means this listener supplies no response of its own.
            return null;
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        }

        @Override
        public void onHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
        }

        @Override
        public void onTitleReceived(WebView webView, String title) {
        }

        @Override
        public void onResourceLoad(WebView webView, String url) {
        }

        @Override
        public void onError(WebView webView, WebResourceRequest request, WebResourceError error) {
        }
    }
}
