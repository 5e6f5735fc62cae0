/*
 * App.onCreate points ParcelWriter.accountState at the shared ParcelWriter instance.
 */
package config;

/**
 * Whether the user is signed in on the site (ParcelWriter.accountState).
 */
public interface AccountState {

    boolean isLoggedIn();
}
