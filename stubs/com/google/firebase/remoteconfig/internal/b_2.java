// Stand-in for Firebase Remote Config's internal ConfigFetchHandler under its minified name (not
// served); only the members merged app lambdas name: the backoff table j, the metadata client g and
// b, fetchIfCacheExpiredAndNotThrottled.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.Map;

public class b_2 {

    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final c_2 g;

    public b_2(c_2 metadataClient) {
        this.g = metadataClient;
    }

    /** fetchIfCacheExpiredAndNotThrottled: nothing is fetched here, the cached configs stay. */
    public Object b(long minimumFetchIntervalInSeconds, Task cachedConfigsTask, Map customHeaders) {
        return cachedConfigsTask;
    }
}
