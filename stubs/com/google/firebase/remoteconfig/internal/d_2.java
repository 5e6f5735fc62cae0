// Stand-in for Firebase Remote Config's internal ConfigRealtimeHandler client under its minified name
// (not served). The in-memory stand-in has no realtime connection, so it only keeps the listeners it
// is given, and the app's merged code that opens the stream finds the members it reads: b whether a
// stream runs, c the retries left, o the metadata client, the backoff record j, the error hand-off f.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.regex.Pattern;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class d_2 {

    /** Backoff durations in minutes. */
    public static final int[] p = {2, 4, 8, 16, 32, 64, 128, 256};
    /** The app id's pattern; group 1 is the project number. */
    public static final Pattern q = Pattern.compile("^[^:]+:([0-9]+):(android|ios|web):([0-9a-f]+)");

    public final Set listeners;
    /** namespace */
    public String l = "firebase";
    /** firebaseApp */
    public g7.e h;
    /** isHttpConnectionRunning */
    public boolean b;
    /** httpRetriesRemaining */
    public int c = 8;
    /** metadataClient */
    public final c_2 o;
    /** The last error handed to the listeners. */
    public Exception lastError;
    private int failedStreams;

    public d_2(g7.e firebaseApp, k8.d_2 firebaseInstallations, b_2 configFetchHandler,
               remoteconfig.d_2 activatedCacheClient, Context context, Set listeners, c_2 metadataClient,
               ScheduledExecutorService scheduledExecutorService) {
        // Keeps only the listeners, app and metadata client; the real handler also uses the other
        // arguments.
        this.listeners = listeners;
        this.h = firebaseApp;
        this.o = metadataClient;
    }

    /** setRequestParams: the stream request's headers. */
    public void h(HttpURLConnection connection, String installationId, String token) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Id", installationId);
    }

    /** startAutoFetch */
    public a_2 i(HttpURLConnection connection) {
        return new a_2(connection);
    }

    /** updateBackoffMetadataWithLastFailedStreamConnectionTime */
    public void j(Date lastFailedTime) {
        // The count lives here, not read back from the metadata client as in the real handler, and
        // there is no random jitter: a first failure ends backoff exactly 2 minutes on.
        failedStreams++;
        int minutes = p[Math.min(failedStreams, p.length) - 1];
        o.d(failedStreams, new Date(lastFailedTime.getTime() + minutes * 60_000L));
    }

    /** retryHttpConnectionWhenBackoffEnds: the stand-in opens no stream, so nothing is scheduled. */
    public void g() {
    }

    /** propagateErrors */
    public void f(Exception error) {
        // Kept only; the real handler calls onError on each listener.
        lastError = error;
    }

    /** closeRealtimeHttpStream */
    public static void b(HttpURLConnection connection) {
        if (connection != null) {
            connection.disconnect();
        }
    }

    /** isStatusCodeRetryable */
    public static boolean c(int statusCode) {
        return statusCode == 408 || statusCode == 429 || statusCode == 502 || statusCode == 503 || statusCode == 504;
    }

    /** parseForbiddenErrorResponseMessage: the error body as text. */
    public static String e(InputStream errorStream) {
        if (errorStream == null) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            for (int read; (read = errorStream.read(buffer)) != -1; ) {
                out.write(buffer, 0, read);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "Unable to connect to the server, access is forbidden. HTTP status code: 403";
        }
    }
}
