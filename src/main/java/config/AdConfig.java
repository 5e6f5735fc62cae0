/*
 * Holds counters and limits as static fields shared across screens. App.onCreate reloads the three
 * counters from preferences, while the limits keep the defaults set here.
 */
package config;

/**
 * The app's static ad settings and counters, kept in memory and stored in PreferenceStore under
 * the keys below. The app's code names this one class also as app.ads, app.ad, app.config and
 * b3 AdConfig.
 */
public final class AdConfig {

    public static int mode;

    /** Downloads started; past downloadLimit an interstitial comes before the next parse. */
    public static int downloadCount;
    public static final String downloadCountKey = "key_download_count";
    /**
     * Worked: with the default of 2, a third download makes downloadCount 3, which is past the
     * limit.
     */
    public static int downloadLimit = 2;

    /** Most items the browser's selection dialog lets the user check. */
    public static int maxSelectCount = 3;

    /** Parse requests since the last failure report. */
    public static long requestCount;
    public static final String requestCountKey = "key_request_count";
    public static int successCount;
    public static final String successCountKey = "key_success_count";
    /**
     * Only the key is declared here; App does not read it at start.
     */
    public static final String lastSuccessTimeKey = "key_last_success_time";

    /** Share of parse successes that are logged. */
    public static int sample;

    /**
     * SupportActions appends this to the store address to open the listing.
     */
    public static final String appPackageName = "com.ff.android.twxdownloader";

    private AdConfig() {
    }

    /**
     * The nested holders start false or null until other code sets them.
     */
    public static final class Feature {
        public static boolean blocked;
    }

    public static final class Holder {
        public static Object instance;
    }

    public static final class Hooks {
        public static Object pasteListener;
    }

    public static final class Session {
        public static Object current;
    }
}
