/*
 * Dispatches by interface: each of the three paths casts the same three fields to its own types.
 * subscribe validates its input, replaces the session's web view, copies cookies to accepted hosts
 * and starts the page load, leaving result delivery to TweetWebViewClient. apply runs a statement
 * on the event database, then reports and deletes events at 16 or more attempts. then checks two
 * installation tasks and either opens the realtime stream connection or returns a failed task.
 */
package app.parser;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.ParseDialogHelper;
import app.ui.model.ParseWebViewClient;
import app.webview.ChromeEventForwarder;
import app.webview.WebViewEventForwarder;

import com.ff.android.video_parser_base.webview.CommonParseWebView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

// Shared callback: starts a tweet parse, purges over-retried events, or opens the realtime config stream.
public final class VideoParseTask implements SingleOnSubscribe, r4.t_2.a_2, Continuation {
    /**
     * Field meaning depends on the path. For the purge path, second is the store, first the
     * statement and third the count query. For the parse path, first is the URL, second the
     * container and third the session. For the stream path, first is the client and the other two
     * are tasks.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The count query fixes the same 16-attempt threshold that apply uses for its DELETE, so the
     * rows counted match the rows deleted.
     */
    public VideoParseTask(r4.t_2 store, String statement) {
        this.second = store;
        this.first = statement;
        this.third = "SELECT COUNT(*), transport_name FROM events WHERE num_attempts >= 16 GROUP BY transport_name";
    }

    /**
     * Used for the parse and stream paths; callers must pass the values in the order that
     * subscribe or then casts them.
     */
    public VideoParseTask(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object apply(Object obj) {
        r4.t_2 store = (r4.t_2) this.second;
        String statement = (String) this.first;
        String query = (String) this.third;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // The caller's statement runs before counting, so its effects are visible to the count
        // query.
        database.compileStatement(statement).execute();
        Cursor cursor = database.rawQuery(query, null);
        try {
            // Each row gives one transport's count of events at 16 or more attempts, and that
            // count and name are passed with MAX_RETRIES_REACHED to store.d. Rows (5, t1) and (2,
            // t2) give two calls.
            while (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                String transportName = cursor.getString(1);
                store.d(count, n4.c_2.a_2.MAX_RETRIES_REACHED, transportName);
            }
        } finally {
            // Closed in finally so the cursor is released even when store.d throws.
            cursor.close();
        }
        // Deletion follows the reporting loop, so each removed event has been counted first.
        database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
        return null;
    }

    @Override
    public final void subscribe(SingleEmitter emitter) {
        String url = (String) this.first;
        ViewGroup container = (ViewGroup) this.second;
        TwitterParseSession session = (TwitterParseSession) this.third;
        Intrinsics.checkNotNullParameter(session, "this$0");
        // A missing URL or container ends the emitter with an error instead of throwing. The error
        // is sent only when emitter.isDisposed() is false.
        if (url == null) {
            Exception error = new Exception("url is null");
            if (!emitter.isDisposed()) {
                emitter.onError(error);
            }
            return;
        }
        if (container == null) {
            Exception error = new Exception("view is null");
            if (!emitter.isDisposed()) {
                emitter.onError(error);
            }
            return;
        }
        Intrinsics.checkNotNullParameter("parseUrl: " + url, "msg");
        session.parsedUrl = url;
        ParseDialogHelper.enabled = true;
        ParseDialogHelper.scheduleTips();
        // Any earlier web view on the session is destroyed first, so on this path a session holds
        // at most one parse view.
        WebView previous = session.webView;
        if (previous != null) {
            previous.destroy();
        }
        Context context = null;
        session.webView = null;
        if (container != null) {
            context = container.getContext();
        }
        Intrinsics.checkNotNull(context);
        CommonParseWebView view = new CommonParseWebView(context);
        session.webView = view;
        WebSettings settings = view.getSettings();
        if (settings != null) {
            // The user agent comes from the view's own userAgent field; the null check guards only
            // the result of getSettings.
            settings.setUserAgentString(view.userAgent);
        }
        view.setEventForwarders(new WebViewEventForwarder(), new ChromeEventForwarder());
        view.addCallback(new ParseWebViewClient());
        // Cookies are read from both hosts before any copy. The twitter.com cookie wins when
        // present, otherwise the x.com one is used, and the URL gets neither unless isTwitterUrl
        // accepts it.
        String twitterCookie = CookieManager.getInstance().getCookie("https://twitter.com");
        String xCookie = CookieManager.getInstance().getCookie("https://x.com");
        if (isTwitterUrl(url)) {
            CookieManager.getInstance().setCookie(url, twitterCookie == null ? xCookie : twitterCookie);
        }
        Intrinsics.checkNotNullParameter("cookieTwitter: " + twitterCookie + ", cookieX: " + xCookie, "msg");
        // subscribe never emits a result itself; the emitter and both raw cookie values pass to
        // TweetWebViewClient, registered after ParseWebViewClient.
        view.addCallback(new TweetWebViewClient(session, twitterCookie, xCookie, emitter));
        // The page is laid out at full size but hidden.
        view.setVisibility(View.INVISIBLE);
        if (container != null) {
            container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        Intrinsics.checkNotNull(url);
        // Loading starts only after the view is attached and every callback is set.
        view.loadUrl(url);
    }

    private static boolean isTwitterUrl(String url) {
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        String host = uri.getHost();
        if (scheme == null || host == null || !scheme.equalsIgnoreCase("https")) {
            return false;
        }
        host = host.toLowerCase(java.util.Locale.ROOT);
        return host.equals("twitter.com") || host.endsWith(".twitter.com")
                || host.equals("x.com") || host.endsWith(".x.com");
    }

    @Override
    public final Object then(Task task) {
        // On this path the fields hold the stream client and the auth token and installation id
        // tasks.
        com.google.firebase.remoteconfig.internal.d_2 client = (com.google.firebase.remoteconfig.internal.d_2) this.first;
        Task authTokenTask = (Task) this.second;
        Task installationIdTask = (Task) this.third;
        int[] backoffDurations = com.google.firebase.remoteconfig.internal.d_2.p;
        FirebaseRemoteConfigClientException error;
        // The auth token is checked first, so when both tasks fail only the token error is
        // reported, with the token task's exception as its cause.
        if (!authTokenTask.isSuccessful()) {
            Exception cause = authTokenTask.getException();
            error = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for config update listener connection.",
                    cause);
        } else {
            if (installationIdTask.isSuccessful()) {
                URL streamUrl = null;
                HttpURLConnection connection;
                try {
                    try {
                        String namespace = client.l;
                        Object[] formatArgs = new Object[2];
                        g7.e app = client.h;
                        app.a();
                        String appId = app.c.b;
                        // The project part of the address is group 1 when d_2.q matches the app
                        // id; an id that does not match puts the text null into the URL through
                        // String.format.
                        Matcher matcher = com.google.firebase.remoteconfig.internal.d_2.q.matcher(appId);
                        formatArgs[0] = matcher.matches() ? matcher.group(1) : null;
                        formatArgs[1] = namespace;
                        String address = String.format("https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/%s/namespaces/%s:streamFetchInvalidations",
                                formatArgs);
                        streamUrl = new URL(address);
                    } catch (MalformedURLException e1) {}
                    connection = (HttpURLConnection) streamUrl.openConnection();
                    String token = ((k8.h_2) authTokenTask.getResult()).a();
                    String installationId = (String) installationIdTask.getResult();
                    // An IOException from opening the connection or from client.h ends as a failed
                    // task instead of propagating.
                    client.h(connection, installationId, token);
                } catch (IOException e1) {
                    return Tasks.forException(new FirebaseRemoteConfigClientException("Failed to open HTTP stream connection", e1));
                }
                return Tasks.forResult(connection);
            }
            Exception cause = installationIdTask.getException();
            error = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for config update listener connection.",
                    cause);
        }
        // Either installation failure ends here as a failed task; nothing is thrown.
        return Tasks.forException(error);
    }
}
