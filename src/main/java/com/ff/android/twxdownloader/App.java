/*
 * Runs once per process before any screen and fills the static holders the rest of the app reads.
 * The order matters. The context and preferences come first, and the stored counters are then read
 * from those preferences. ParcelWriter's slots are all pointed at one object and decoded before
 * analytics, the ad delegate, the ad SDK and remote config start.
 */
package com.ff.android.twxdownloader;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.ff.android.base_template_app.ApplicationDelegateWithAd;
import com.google.android.gms.ads.MobileAds;

import app.config.RemoteConfigLoader;
import app.database.migration.AppDatabaseMigrations;
import app.parcel.ParcelWriter;
import app.util.PreferenceStore;
import appcontext.AppContext;
import config.AdConfig;
import analytics.Analytics;
import analytics.EventLogger;

/**
 * Sets up once at start what the screens read: the context, the preferences and the counters
 * kept in them, the database, ParcelWriter's slots and decoded keys, analytics, ads and remote
 * config.
 */
public final class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.appContext = getApplicationContext();
        // The name is the package name plus "_preferences", the same file PreferenceManager's
        // default preferences use, so both share data.
        SharedPreferences preferences = getSharedPreferences(getPackageName() + "_preferences", MODE_PRIVATE);
        PreferenceStore.preferences = preferences;
        PreferenceStore.editor = preferences.edit();
        // On a first run the keys are absent and all three counters start at 0. requestCount is
        // stored as a long, so it is read with getLong.
        AdConfig.downloadCount = preferences.getInt(AdConfig.downloadCountKey, 0);
        AdConfig.requestCount = preferences.getLong(AdConfig.requestCountKey, 0L);
        AdConfig.successCount = preferences.getInt(AdConfig.successCountKey, 0);
        AppDatabaseMigrations.initDatabase(this);

        ParcelWriter slots = ParcelWriter.FIRST_INSTANCE;
        ParcelWriter.appSettings = slots;
        ParcelWriter.keyResolver = slots;
        ParcelWriter.platformSource = slots;
        ParcelWriter.valueStore = slots;
        ParcelWriter.settingsStore = slots;
        ParcelWriter.accountState = slots;
        // The parser's keys (ConfigKeys) are read from the decoded maps, so they are decoded now.
        slots.decodeAll();

        Analytics.eventLogger = new EventLogger(this);
        registerActivityLifecycleCallbacks(ApplicationDelegateWithAd.INSTANCE);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(ApplicationDelegateWithAd.INSTANCE);
        MobileAds.initialize(this);
        RemoteConfigLoader.start();
    }
}
