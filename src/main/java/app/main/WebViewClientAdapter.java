package app.main;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ff.android.widget.WebProgress;

import kotlin.jvm.internal.Intrinsics;
import app.webview.WebViewListener;

/**
 * Drives host.progressBar from WebView page events. When progressBar is null, every update is
 * skipped.
 */
public final class WebViewClientAdapter implements WebViewListener {
    public final ThemedHost host;

    public WebViewClientAdapter(ThemedHost host) {
        this.host = host;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap icon) {
        ThemedHost host = this.host;
        WebProgress webProgress = host.progressBar;
        if (webProgress != null) {
            webProgress.setWebProgress(0);
        }
        WebProgress webProgress2 = host.progressBar;
        if (webProgress2 != null) {
            webProgress2.a();
        }
    }

    @Override
    public final void onIconReceived(WebView view, Bitmap icon) {
        WebViewListener.WebViewLogs.logIcon(view, icon);
    }

    @Override
    public final void onUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onResourceLoad(WebView view, String resourceUrl) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebProgress webProgress = host.progressBar;
        if (webProgress != null) {
            webProgress.setWebProgress(100);
        }
    }

    @Override
    public final void onProgress(WebView view, int progress) {
        Intrinsics.checkNotNullParameter(view, "view");
        WebProgress webProgress = host.progressBar;
        if (webProgress != null) {
            webProgress.setWebProgress(progress);
        }
    }

    @Override
    public final void onError(WebView webView, WebResourceRequest webRequest, WebResourceError webError) {
        WebViewListener.WebViewLogs.logError(webView, webRequest, webError);
    }

    @Override
    public final void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // A null errorResponse throws here; otherwise HTTP errors are ignored.
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
    }

    @Override
    public final void onTitleReceived(WebView webView, String title) {
        WebViewListener.WebViewLogs.logTitle(webView, title);
    }

    @Override
    public final WebResourceResponse interceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        return null;
    }
}
