package app.webclient;

import app.parser.ConfigKeys;

/**
 * Value that request URLs are matched against before they are intercepted.
 */
public final class ApiConfig {
    /**
     * Fixed once at class initialization and compared with every intercepted URL.
     */
    public static final String domain = ConfigKeys.eighthKey;
}
