/*
 * App.onCreate sets this slot before RemoteConfigLoader.start, which reads it.
 */
package config;

/**
 * The platform this app parses (ParcelWriter.platformSource). RemoteConfigLoader reads it too.
 */
public interface PlatformSource {
    int getPlatform();
}
