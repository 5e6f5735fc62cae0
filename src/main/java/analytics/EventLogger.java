/*
 * Wraps the FirebaseAnalytics instance got from the given context and forwards named events to it,
 * copying each map entry into a Bundle as a string, so an empty map sends the event with no
 * parameters.
 */
package analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Map;

/**
 * The app's event sink: hands each event on to Firebase Analytics, its parameters as strings.
 */
public class EventLogger {
    public final FirebaseAnalytics analytics;

    public EventLogger(Context context) {
        // getInstance hands back the app-wide shared instance.
        this.analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logEvent(String name, Map<String, String> params) {
        Bundle bundle = new Bundle();
        // A null map throws here before anything is sent.
        for (Map.Entry<String, String> param : params.entrySet()) {
            bundle.putString(param.getKey(), param.getValue());
        }
        analytics.logEvent(name, bundle);
    }
}
