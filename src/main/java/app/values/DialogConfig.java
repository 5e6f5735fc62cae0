/*
 * Holds remote-config values in static fields. Until the first fill they keep Java defaults (0,
 * false or null), so readers must cope with those.
 */
package app.values;

/**
 * Values from remote config, filled by RemoteConfigLoader on every fetch outcome and realtime
 * update.
 */
public final class DialogConfig {
    public static int feedbackLimit;
    public static int showAdsCountLimit;
    public static int browserShowAdsCountLimit;
    public static String googlePlaySchema;
    public static int showForceUpgradeDialog;
    public static int maxSelectItem;
    public static int sampleLogParseRate;
    public static String encKey;
    public static String decodedKey;

    /** The key_dialog_config JSON and what Gson made of it. */
    public static final class Dialog {
        /**
         * json and config stay null until a fetch brings key_dialog_config.
         */
        public static String json;
        public static DialogConfigData config;
    }

    public static final class QuickCheck {
        public static boolean disabled;
    }
}
