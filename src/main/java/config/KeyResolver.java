package config;

/**
 * Resolves a named value for a code (ParcelWriter.secondaryCallback).
 */
public interface KeyResolver {

    String resolve(String code, String name);
}
