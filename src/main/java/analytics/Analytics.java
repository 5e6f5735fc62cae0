/*
 * Any code may assign the public static eventLogger; it starts null.
 */
package analytics;

/**
 * Holds the app's event sink, set once at start. While it is unset the loggers drop their events.
 */
public final class Analytics {
    public static EventLogger eventLogger;
}
