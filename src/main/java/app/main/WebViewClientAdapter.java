/*
 * Maps WebView page events to the login activity's progress bar and to WebViewListener's logging
 * helpers. A page start resets the bar to 0 and shows it, progress reports pass straight through,
 * and a finish sets 100. Titles, icons and load errors go to WebViewLogs. URL loading, resource
 * loads and HTTP errors only check arguments or do nothing, and interceptRequest returns null for
 * every request.
 */
package app.main;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ff.android.widget.WebProgress;

import kotlin.jvm.internal.Intrinsics;
import app.login.LoginBaseActivity;
import app.webview.WebViewListener;

/**
 * Drives host.progress from WebView page events. When progress is null, every update is
 * skipped.
 */
public final class WebViewClientAdapter implements WebViewListener {
    public final LoginBaseActivity host;

    public WebViewClientAdapter(LoginBaseActivity host) {
        this.host = host;
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap icon) {
        // progress is read from host separately for each step, and each read is null-checked on
        // its own.
        LoginBaseActivity host = this.host;
        WebProgress webProgress = host.progress;
        if (webProgress != null) {
            // Resetting to 0 before show means a bar left at 100 by the last onPageFinished starts
            // over for the new page.
            webProgress.setWebProgress(0);
        }
        WebProgress webProgress2 = host.progress;
        if (webProgress2 != null) {
            webProgress2.show();
        }
    }

    @Override
    public final void onIconReceived(WebView view, Bitmap icon) {
        // Icons are only logged; the bitmap is not used here.
        WebViewListener.WebViewLogs.logIcon(view, icon);
    }

    @Override
    public final void onUrlLoading(WebView view, WebResourceRequest request) {
        // Checks only that view is non-null; loading goes on as the caller decides.
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onResourceLoad(WebView view, String resourceUrl) {
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        WebProgress webProgress = host.progress;
        if (webProgress != null) {
            // Marks the page complete; the bar is not hidden here.
            webProgress.setWebProgress(100);
        }
    }

    @Override
    public final void onProgress(WebView view, int progress) {
        Intrinsics.checkNotNullParameter(view, "view");
        WebProgress webProgress = host.progress;
        if (webProgress != null) {
            // Passed as received, for example 45 becomes 45, with no clamping here.
            webProgress.setWebProgress(progress);
        }
    }

    @Override
    public final void onError(WebView webView, WebResourceRequest webRequest, WebResourceError webError) {
        WebViewListener.WebViewLogs.logError(webView, webRequest, webError);
    }

    @Override
    public final void onHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        // Throws if errorResponse is null; otherwise HTTP errors are ignored.
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
    }

    @Override
    public final void onTitleReceived(WebView webView, String title) {
        WebViewListener.WebViewLogs.logTitle(webView, title);
    }

    @Override
    public final WebResourceResponse interceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Always null, whatever the request.
        return null;
    }
}
