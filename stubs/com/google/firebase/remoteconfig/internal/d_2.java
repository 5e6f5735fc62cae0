// Stand-in for Firebase Remote Config's internal ConfigRealtimeHandler client under its minified name
// (not served). The in-memory stand-in has no realtime connection, so it only keeps the listeners it
// is given.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public class d_2 {

    public final Set listeners;

    public d_2(g7.e firebaseApp, k8.d_2 firebaseInstallations, b_2 configFetchHandler,
               remoteconfig.d_2 activatedCacheClient, Context context, Set listeners, c_2 metadataClient,
               ScheduledExecutorService scheduledExecutorService) {
        this.listeners = listeners;
    }
}
