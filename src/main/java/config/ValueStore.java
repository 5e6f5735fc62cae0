/*
 * Filled at start with ParcelWriter.FIRST_INSTANCE, like the other ParcelWriter slots.
 */
package config;

/**
 * The package of the site's own app (ParcelWriter.valueStore).
 */
public interface ValueStore {

    String hostPackageName();
}
