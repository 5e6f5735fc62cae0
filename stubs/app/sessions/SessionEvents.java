// Stand-in for Firebase Sessions' SessionEvents under the name the app's code uses (not served): its
// JSON encoder of session events, here over Gson.
package app.sessions;

import com.google.gson.Gson;

public final class SessionEvents {

    public static final Encoder SESSION_EVENT_ENCODER = new Encoder();

    public static final class Encoder {

        public String encode(SessionEvent event) {
            return new Gson().toJson(event);
        }
    }
}
