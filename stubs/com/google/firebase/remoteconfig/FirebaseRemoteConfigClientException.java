// Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (not served).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigClientException extends FirebaseRemoteConfigException {

    public FirebaseRemoteConfigClientException(String message, Throwable cause) {
        super(message);
        initCause(cause);
    }
}
