// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings (not served); the in-memory
// stand-in fetches nothing, so the timeout is only kept.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {

    public final long fetchTimeoutInSeconds;
    /** Firebase's default, 12 hours; the stand-in's builder sets only the timeout. */
    public final long minimumFetchIntervalInSeconds = 43200L;

    FirebaseRemoteConfigSettings(Builder builder) {
        fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    }

    public static class Builder {

        private long fetchTimeoutInSeconds = 60;

        public Builder setFetchTimeoutInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("Fetch connection timeout has to be a non-negative number.");
            }
            fetchTimeoutInSeconds = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
