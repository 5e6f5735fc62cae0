/*
 * Forwards three WebChromeClient events (page load progress, a received favicon and a received
 * title) to the CompositeWebViewListener held in the public listener field. Each override first
 * lets the superclass handle the event, then passes the same arguments on. With no listener set,
 * events reach only the superclass. View, icon and title are required to be non-null, so a null
 * from the WebView stops the call before super or the listener runs.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.webview.WebViewListener.CompositeWebViewListener;

import kotlin.jvm.internal.Intrinsics;

public final class ChromeEventForwarder extends WebChromeClient {

    /**
     * Set from outside after construction. It may stay null, in which case nothing is forwarded.
     */
    public CompositeWebViewListener listener;

    @Override
    public final void onProgressChanged(
            final WebView webView,
            final int newProgress) {
        Intrinsics.checkNotNullParameter(webView, "view");
        super.onProgressChanged(webView, newProgress);
        // Reading the field once into a local means a reassignment to null between the check and
        // the call cannot cause a NullPointerException.
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onProgress(webView, newProgress);
        }
        Intrinsics.checkNotNullParameter(
                "onProgressChanged: " + newProgress,
                "msg"
        );
    }

    @Override
    public final void onReceivedIcon(
            final WebView webView,
            final Bitmap icon) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(icon, "icon");
        super.onReceivedIcon(webView, icon);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onIconReceived(webView, icon);
        }
        Intrinsics.checkNotNullParameter(
                "onReceivedIcon: " + icon.getByteCount(),
                "msg"
        );
    }

    @Override
    public final void onReceivedTitle(
            final WebView webView,
            final String title) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(title, "title");
        super.onReceivedTitle(webView, title);
        final CompositeWebViewListener listener = this.listener;
        if (listener != null) {
            listener.onTitleReceived(webView, title);
        }
        Intrinsics.checkNotNullParameter(
                new StringBuilder("onReceivedTitle: ").append(title).append(" thread: ")
                        .append(Thread.currentThread()
                        .getName()
                ).toString(),
                "msg"
        );
    }
}
