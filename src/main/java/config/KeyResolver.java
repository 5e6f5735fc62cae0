/*
 * Implemented by the single ParcelWriter object that App.onCreate installs in every slot.
 */
package config;

/**
 * Resolves a named value for a code (ParcelWriter.keyResolver).
 */
public interface KeyResolver {

    String resolve(String code, String name);
}
