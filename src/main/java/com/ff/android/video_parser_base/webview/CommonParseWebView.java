/*
 * Gives the parser a WebView whose events fan out to a changeable list of listeners. Both
 * constructors run init, which turns on JavaScript and DOM storage, records the default user agent
 * and wires the forwarders. Callers then add or replace callbacks before loading, and clear them
 * with reset or release.
 */
package com.ff.android.video_parser_base.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.webview.ChromeEventForwarder;
import app.webview.WebViewEventForwarder;
import app.webview.WebViewListener;

import java.util.ArrayList;

/**
 * A WebView whose client events go to a list of callbacks: both forwarders share one
 * CompositeWebViewListener over that live list, so callbacks added later receive events too.
 * Inflated from a layout, it installs its own forwarders.
 */
public class CommonParseWebView extends WebView {

    /**
     * The composite holds this same list, so adds and clears here change who hears the next event.
     */
    public final ArrayList<WebViewListener> callbacks = new ArrayList<>();

    public String userAgent;

    public CommonParseWebView(Context context) {
        super(context);
        init();
    }

    public CommonParseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Read before anything changes the settings, so it is the WebView's default user agent.
        userAgent = settings.getUserAgentString();
        setEventForwarders(new WebViewEventForwarder(), new ChromeEventForwarder());
    }

    public void setEventForwarders(WebViewEventForwarder client, ChromeEventForwarder chromeClient) {
        // Each call wraps the same list in a new composite, so replacing the forwarders keeps the
        // registered callbacks.
        WebViewListener.CompositeWebViewListener listener = new WebViewListener.CompositeWebViewListener(callbacks);
        client.listener = listener;
        chromeClient.listener = listener;
        setWebViewClient(client);
        setWebChromeClient(chromeClient);
    }

    public void addCallback(WebViewListener callback) {
        callbacks.add(callback);
    }

    /** Replaces every callback with this one. */
    public void setWebViewListener(WebViewListener listener) {
        callbacks.clear();
        callbacks.add(listener);
    }

    /** Stops loading and drops the callbacks, so the next load starts clean. */
    public void reset() {
        stopLoading();
        release();
    }

    /** Drops the callbacks before the view is destroyed. */
    public void release() {
        callbacks.clear();
    }
}
