// Stand-in for a minified helper class into which the shrinker merged static helpers of several
// libraries; l is the Remote Config ktx get operator (remoteConfig[key]), handing on to the Remote
// Config stand-in.
package x2;

import com.google.android.gms.internal.ads.j40;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class a_2 {

    private a_2() {
    }

    /** remoteConfig[key] = remoteConfig.getValue(key) */
    public static j40 l(FirebaseRemoteConfig remoteConfig, String key) {
        return remoteConfig.getValue(key);
    }
}
