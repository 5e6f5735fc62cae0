// Stand-in for play-services-base's com.google.android.gms.common.api.internal.ConnectionCallbacks
// (not on the class path), which GoogleApiClient's deprecated callbacks extend; the code calls none
// of its members.
package internal;

public interface BaseResultCallback {
}
