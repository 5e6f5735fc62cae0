// Stand-in for a minified helper class into which the shrinker merged static helpers of several
// libraries; w hands on to io.reactivex.exceptions.Exceptions.throwIfFatal (RxJava 2), l is the
// Remote Config ktx get operator (remoteConfig[key]), handing on to the Remote Config stand-in.
package x2;

import com.google.android.gms.internal.ads.j40;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.exceptions.Exceptions;

public final class a_2 {

    private a_2() {
    }

    /** Exceptions.throwIfFatal */
    public static void w(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    /** remoteConfig[key] = remoteConfig.getValue(key) */
    public static j40 l(FirebaseRemoteConfig remoteConfig, String key) {
        return remoteConfig.getValue(key);
    }
}
