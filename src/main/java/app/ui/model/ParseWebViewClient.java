/*
 * Turns WebView page events into status messages on a parse dialog: page start, title arrival,
 * page finish and a few progress values each pass a string resource to
 * ParseDialogHelper.showMessage. Icon, title and load-error events are also handed to
 * WebViewListener.WebViewLogs, and the other callbacks do nothing. The class holds no fields, so
 * one instance can serve any number of pages.
 */
package app.ui.model;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.ff.android.twxdownloader.R;

import unnamed.ParseDialogHelper;
import app.webview.WebViewListener;

public final class ParseWebViewClient implements WebViewListener {

    @Override
    public void onResourceLoad(WebView webView, String url) {}

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        ParseDialogHelper.showMessage(R.string.parse_dialog_show_msg_on_page_started);
    }

    @Override
    public void onIconReceived(WebView webView, Bitmap bitmap) {
        WebViewListener.WebViewLogs.logIcon(webView, bitmap);
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        ParseDialogHelper.showMessage(R.string.parse_dialog_show_msg_on_page_finished);
    }

    @Override
    public void onProgress(WebView webView, final int newProgress) {
        // Only progress values 11, 12, 13, 43, 70 and 100 show the message, so a load reporting
        // 10, 12, 50, 100 shows it twice, and a load whose reported values skip all six shows
        // nothing here.
        if ((11 <= newProgress && newProgress < 14) || newProgress == 43 || newProgress == 70 || newProgress == 100) {
            ParseDialogHelper.showMessage(R.string.parse_dialog_show_msg_on_page_progress);
        }
    }

    @Override
    public void onTitleReceived(WebView webView, String title) {
        WebViewListener.WebViewLogs.logTitle(webView, title);
        ParseDialogHelper.showMessage(R.string.parse_dialog_show_msg_on_receive_title);
    }

    @Override
    public void onError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        WebViewListener.WebViewLogs.logError(webView, webResourceRequest, webResourceError);
    }

    @Override
    public void onHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    @Override
    public void onUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
    }

    @Override
    public WebResourceResponse interceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Null supplies no substitute response for the request.
        return null;
    }
}
