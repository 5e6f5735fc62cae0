/*
 * Builds the realtime handler from the app, installations, fetch handler, cache client, context,
 * metadata client and scheduled executor, and keeps the installations reference as well. The
 * handler is given the same listener set object that this class exposes as listeners.
 */
package remoteconfig;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.concurrent.ScheduledExecutorService;

import remoteconfig.d_2;

public final class ConfigRealtimeManager {

  public final com.google.firebase.remoteconfig.internal.d_2 realtimeHandler;
  public final k8.d_2 firebaseInstallations;
  /**
   * Field initialisers run before the constructor body, so this set already exists when it is
   * passed to the handler.
   */
  public final LinkedHashSet listeners = new LinkedHashSet();

  public ConfigRealtimeManager(final g7.e firebaseApp,
                               final k8.d_2 firebaseInstallations,
                               final com.google.firebase.remoteconfig.internal.b_2 configFetchHandler,
                               final d_2 configCacheClient,
                               final Context context,
                               final com.google.firebase.remoteconfig.internal.c_2 metadataClient,
                               final ScheduledExecutorService scheduledExecutorService) {
    this.realtimeHandler = new com.google.firebase.remoteconfig.internal.d_2(firebaseApp, firebaseInstallations, configFetchHandler, configCacheClient, context, listeners, metadataClient, scheduledExecutorService);
    // Assigned after the handler is built; the handler received the same instance through its
    // constructor argument.
    this.firebaseInstallations = firebaseInstallations;
  }
}
