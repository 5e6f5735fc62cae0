package config;

/**
 * The platform this app parses (ParcelWriter.tertiaryCallback). RemoteConfigLoader reads it too.
 */
public interface PlatformSource {
    int getPlatform();
}
