// Stand-in for Firebase Remote Config's FirebaseRemoteConfig (not served): values are kept in
// memory. publish() stands for the server: it stores a new template as fetched and tells the
// config-update listeners; fetchAndActivate()/activate() make the fetched values active through
// play-services-tasks. A key with no active value reads as the static default (0, "", false).
package com.google.firebase.remoteconfig;

import com.google.android.gms.internal.ads.j40;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class FirebaseRemoteConfig {

    public static final int VALUE_SOURCE_STATIC = 0;
    public static final int VALUE_SOURCE_REMOTE = 2;

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final Set<ConfigUpdateListener> listeners = new LinkedHashSet<>();

    /** ConfigMetadataClient, where the real one stores its settings; the in-memory stand-in has none. */
    public com.google.firebase.remoteconfig.internal.c_2 metadataClient;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized j40 getValue(String key) {
        String value = active.get(key);
        return value != null ? new j40(value, VALUE_SOURCE_REMOTE) : new j40("", VALUE_SOURCE_STATIC);
    }

    /** Nothing is fetched over the network here, so the settings change nothing. */
    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate() {
        // Only activates: nothing is fetched, unlike the real method, which fetches from the
        // server first.
        return activate();
    }

    /** True when the fetched values differ from the active ones. */
    public synchronized Task<Boolean> activate() {
        // Compares values; the real activate returns false when the fetched template is not newer
        // than the active one.
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
    }

    /** The server side: a new template (values as their text) is fetched and the listeners hear of it. */
    public void publish(Map<String, ?> values) {
        Set<String> updatedKeys = new LinkedHashSet<>();
        Set<ConfigUpdateListener> listening;
        synchronized (this) {
            for (Map.Entry<String, ?> entry : values.entrySet()) {
                String value = String.valueOf(entry.getValue());
                if (!value.equals(fetched.put(entry.getKey(), value))) {
                    updatedKeys.add(entry.getKey());
                }
            }
            listening = new LinkedHashSet<>(listeners);
        }
        // Called even when no key changed, where the real SDK skips onUpdate.
        for (ConfigUpdateListener listener : listening) {
            listener.onUpdate(new ConfigUpdate(updatedKeys));
        }
    }
}
