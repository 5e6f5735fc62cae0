package config;

/**
 * The package of the site's own app (ParcelWriter.quaternaryCallback).
 */
public interface ValueStore {

    String hostPackageName();
}
