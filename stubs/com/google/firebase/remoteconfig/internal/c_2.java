// Stand-in for Firebase Remote Config's internal ConfigMetadataClient under its minified name (not
// served): its preferences a and the lock b their writes take.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class c_2 {

    public final SharedPreferences a;
    public final Object b = new Object();

    public c_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
