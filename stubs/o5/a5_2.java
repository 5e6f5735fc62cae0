// Stand-in for Google Analytics for Firebase's measurement service (o5.a5_2), which no registry
// serves: the members SharedStore reads, with events handed to the log.
package o5;

import android.os.Bundle;
import android.util.Log;

public class a5_2 {

    /** The service's scion (a h4_2). */
    public Object q;

    /** The clock. */
    public Object zzb() {
        return null;
    }

    /** Logs an event of the given origin. */
    public void A(String origin, String name, Bundle params, boolean a, boolean b, long timestamp) {
        Log.d("Measurement", origin + " " + name + " " + params);
    }
}
