/*
 * Defines one observer interface for WebView page, resource, error and chrome events, plus a
 * composite that fans each event out to a list of observers. The two forwarder classes hold a
 * CompositeWebViewListener and call it from WebViewClient and WebChromeClient callbacks. The
 * composite then walks its list in order and calls the same method on each non-null entry. Only
 * interceptRequest produces a result, which is merged across the list; every other method returns
 * nothing. For icon, title and error events, the composite first calls a WebViewLogs helper that
 * checks the arguments for null before any listener is reached.
 */
package app.webview;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public interface WebViewListener {

    /**
     * Called before WebView decides on a navigation. The forwarder's return value does not depend
     * on it, so implementations observe the load but cannot block it.
     */
    void onUrlLoading(WebView webView, WebResourceRequest request);

    void onIconReceived(WebView webView, Bitmap icon);

    void onProgress(WebView webView, int newProgress);

    void onPageFinished(WebView webView, String url);

    /**
     * Return a response to serve the request, or null to let WebView load it normally. This may be
     * called off the UI thread.
     */
    WebResourceResponse interceptRequest(
            WebView webView,
            WebResourceRequest request
    );

    void onPageStarted(
            WebView webView,
            String url,
            Bitmap favicon
    );

    void onHttpError(
            WebView webView,
            WebResourceRequest request,
            WebResourceResponse errorResponse
    );

    void onTitleReceived(WebView webView, String title);

    void onResourceLoad(WebView webView, String url);

    void onError(
            WebView webView,
            WebResourceRequest request,
            WebResourceError error
    );

    /**
     * Dispatches each event to every non-null listener in list order, so a listener earlier in the
     * list always sees an event first.
     */
    final class CompositeWebViewListener implements WebViewListener {

        /**
         * Holds the caller's list itself, not a copy, so adding or removing entries in that list
         * later changes who receives events. It may be null, which turns every dispatch into a
         * no-op.
         */
        public final List<WebViewListener> listeners;

        /**
         * Takes a raw ArrayList. Elements are cast to WebViewListener only while dispatching, so a
         * wrong element type fails with ClassCastException at the first event, not here.
         */
        public CompositeWebViewListener(final ArrayList list) {
            this.listeners = list;
        }

        @Override
        public final void onUrlLoading(
                final WebView webView,
                final WebResourceRequest request) {
            // Only the view is checked; a null request is passed on to each listener unchanged.
            Intrinsics.checkNotNullParameter(webView, "view");
            List list = listeners;
            if (list != null) {
                // The ArrayList iterator throws ConcurrentModificationException if a listener adds
                // to or removes from this same list during dispatch.
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onUrlLoading(webView, request);
                    }
                }
            }
        }

        @Override
        public final void onIconReceived(
                final WebView webView,
                final Bitmap icon) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(icon, "icon");
            WebViewLogs.logIcon(
                    webView,
                    icon
            );
            List list = listeners;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onIconReceived(webView, icon);
                    }
                }
            }
        }

        @Override
        public final void onProgress(
                final WebView webView,
                final int newProgress) {
            Intrinsics.checkNotNullParameter(webView, "view");
            // The progress value is forwarded unchanged; WebView reports it in the range 0 to 100.
            List list = listeners;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onProgress(webView, newProgress);
                    }
                }
            }
        }

        @Override
        public final void onPageFinished(
                final WebView webView,
                final String url) {
            // Nothing is checked for null here, so a null url reaches every listener.
            List list = listeners;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onPageFinished(webView, url);
                    }
                }
            }
        }

        // Every listener is asked; the last non-null response is returned.
        @Override
        public final WebResourceResponse interceptRequest(
                final WebView webView,
                final WebResourceRequest request) {
            List list = listeners;
            WebResourceResponse webResourceResponse = null;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    final WebResourceResponse interceptRequest;
                    if (listener != null) {
                        // Every listener is called even after one has returned a response, so side
                        // effects in later listeners still happen.
                        interceptRequest = listener.interceptRequest(
                                webView,
                                request
                        );
                    } else {
                        interceptRequest = null;
                    }
                    // A later non-null result overwrites an earlier one. With listeners returning
                    // r1, null and r2, r2 is returned; with r1 and null, r1 is returned; with an
                    // empty or null list, null is returned.
                    if (interceptRequest != null) {
                        webResourceResponse = interceptRequest;
                    }
                }
            }
            return webResourceResponse;
        }

        @Override
        public final void onPageStarted(
                final WebView webView,
                final String url,
                final Bitmap favicon) {
            // The favicon may be null when no icon is known yet for the page, and it is forwarded
            // as is.
            List list = listeners;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onPageStarted(webView, url, favicon);
                    }
                }
            }
        }

        @Override
        public final void onHttpError(
                final WebView webView,
                final WebResourceRequest request,
                final WebResourceResponse errorResponse) {
            // Only errorResponse is checked, so the view and request may reach listeners as null.
            Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
            List list = listeners;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onHttpError(
                                webView,
                                request,
                                errorResponse
                        );
                    }
                }
            }
        }

        @Override
        public final void onTitleReceived(
                final WebView webView,
                final String title) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(title, "title");
            WebViewLogs.logTitle(
                    webView,
                    title
            );
            final List list = this.listeners;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onTitleReceived(webView, title);
                    }
                }
            }
        }

        @Override
        public final void onResourceLoad(
                final WebView webView,
                final String url) {
            List list = listeners;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onResourceLoad(webView, url);
                    }
                }
            }
        }

        @Override
        public final void onError(
                final WebView webView,
                final WebResourceRequest request,
                final WebResourceError error) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(error, "error");
            // All three arguments are checked for null above, so the log helper and every listener
            // get non-null values.
            WebViewLogs.logError(
                    webView,
                    request,
                    error
            );
            List list = listeners;
            if (list != null) {
                final Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    final WebViewListener listener = (WebViewListener) iterator.next();
                    if (listener != null) {
                        listener.onError(
                                webView,
                                request,
                                error
                        );
                    }
                }
            }
        }
    }

    /**
     * Static helpers that the composite calls before dispatch. Each one checks its arguments for
     * null and returns nothing. As a class nested in an interface, it is implicitly public and
     * static.
     */
    final class WebViewLogs {

        public static void logIcon(
                final WebView webView,
                final Bitmap icon) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(icon, "icon");
        }

        public static void logTitle(
                final WebView webView,
                final String title) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(title, "title");
        }

        public static void logError(
                final WebView webView,
                final WebResourceRequest request,
                final WebResourceError error) {
            Intrinsics.checkNotNullParameter(webView, "view");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(error, "error");
        }
    }
}
