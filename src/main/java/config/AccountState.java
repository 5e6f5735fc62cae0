package config;

/**
 * Whether the user is signed in on the site (ParcelWriter.senaryCallback).
 */
public interface AccountState {

    boolean isLoggedIn();
}
