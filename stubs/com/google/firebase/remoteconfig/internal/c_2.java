// Stand-in for Firebase Remote Config's internal ConfigMetadataClient under its minified name (not
// served): its preferences a and the lock b their writes take; f the no-backoff date, d()
// setRealtimeBackoffMetadata.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import java.util.Date;

public class c_2 {

    public final SharedPreferences a;
    public final Object b = new Object();

    /** NO_BACKOFF_TIME */
    public static final Date f = new Date(-1L);

    public c_2(SharedPreferences preferences) {
        this.a = preferences;
    }

    public void d(int numFailedStreams, Date backoffEndTime) {
        synchronized (b) {
            a.edit().putInt("num_failed_realtime_streams", numFailedStreams)
                    .putLong("realtime_backoff_end_time_in_millis", backoffEndTime.getTime()).apply();
        }
    }
}
