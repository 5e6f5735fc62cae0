// Stand-in for Firebase Remote Config's internal ConfigRealtimeHandler client under its minified name
// (not served). The in-memory stand-in has no realtime connection, so it only keeps the listeners it
// is given, and the app's merged code that opens the stream finds the members it reads.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.net.HttpURLConnection;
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

    public d_2(g7.e firebaseApp, k8.d_2 firebaseInstallations, b_2 configFetchHandler,
               remoteconfig.d_2 activatedCacheClient, Context context, Set listeners, c_2 metadataClient,
               ScheduledExecutorService scheduledExecutorService) {
        this.listeners = listeners;
        this.h = firebaseApp;
    }

    /** setRequestParams: the stream request's headers. */
    public void h(HttpURLConnection connection, String installationId, String token) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", token);
        connection.setRequestProperty("X-Goog-Firebase-Installations-Id", installationId);
    }
}
