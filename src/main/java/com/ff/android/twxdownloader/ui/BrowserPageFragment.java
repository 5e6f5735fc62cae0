/*
 * Loads the profile in the browser page, watches its requests for media, and keeps adding what it
 * finds to the inherited selectedItems list.
 */
package com.ff.android.twxdownloader.ui;

import android.webkit.CookieManager;

import app.ads.AdHostFragment;
import app.webclient.ApiConfig;
import app.webclient.TweetInterceptClient;
import app.webview.Callback;

import com.ff.android.twxdownloader.R;
import com.ff.android.video_parser_base.webview.CommonParseWebView;

import java.util.ArrayList;

/**
 * The Browser page: loads the profile and gathers the media its timeline requests bring.
 */
public final class BrowserPageFragment extends AdHostFragment implements Callback {

    @Override
    public void prepareDownload() {
    }

    @Override
    public void onUrlLoaded(CommonParseWebView webView, String url) {
        CookieManager cookies = CookieManager.getInstance();
        // Cookies for both site domains are passed, and either is null when none is stored. The
        // callback is added before loadUrl so that the first requests are seen.
        webView.addCallback(new TweetInterceptClient(cookies.getCookie("https://twitter.com"), cookies.getCookie("https://x.com"), new ApiConfig(), this));
        webView.loadUrl(url);
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onUpdate(ArrayList results) {
        selectedItems.addAll(results);
        // binding is null once the view is gone; the count still grows, and the next update shows
        // it.
        if (binding != null) {
            binding.btn.setText(getString(R.string.broswer_can_download_count) + " +" + selectedItems.size());
        }
    }
}
