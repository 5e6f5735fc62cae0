package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.work.n_2;

import app.webview.WebViewListener.CompositeWebViewListener;

import ga.j_2;

/**
 * Passes page progress, icon and title events from the WebView to at most one listener. When no
 * listener is set, only the base class handling runs.
 */
public final class ChromeEventForwarder extends WebChromeClient {

    public CompositeWebViewListener listener;

    @Override
    public final void onProgressChanged(
            final WebView webView,
            final int newProgress) {
        j_2.f(webView, "view");
        // In each of these callbacks the base handler runs first, so the listener sees the event
        // only after the base class has handled it.
        super.onProgressChanged(webView, newProgress);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onProgress(webView, newProgress);
        }
        j_2.f(
                "onProgressChanged: " + newProgress,
                "msg"
        );
    }

    @Override
    public final void onReceivedIcon(
            final WebView webView,
            final Bitmap icon) {
        j_2.f(webView, "view");
        j_2.f(icon, "icon");
        super.onReceivedIcon(webView, icon);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onIconReceived(webView, icon);
        }
        j_2.f(
                "onReceivedIcon: " + icon.getByteCount(),
                "msg"
        );
    }

    @Override
    public final void onReceivedTitle(
            final WebView webView,
            final String title) {
        j_2.f(webView, "view");
        j_2.f(title, "title");
        super.onReceivedTitle(webView, title);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onTitleReceived(webView, title);
        }
        j_2.f(
                n_2.b(
                        "onReceivedTitle: ",
                        title,
                        " thread: "
                ).append(Thread.currentThread()
                        .getName()
                ).toString(),
                "msg"
        );
    }
}
