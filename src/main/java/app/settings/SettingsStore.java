/*
 * Declares one lookup, getValue, and names the parser's nine keys as pairs, so callers pass a Keys
 * constant rather than a raw string.
 */
package app.settings;

import kotlin.Pair;

/**
 * Hands out the app's stored settings values by key. ConfigKeys reads the parser's nine keys
 * through it (ParcelWriter.settingsStore).
 */
public interface SettingsStore {

    /** The value stored under key.first, or "" when there is none. */
    String getValue(Pair<String, String> key);

    /** The parser's keys; first is the key name, second its description. */
    final class Keys {
        public static final Pair<String, String> FIRST = new Pair<>("twx_first", "api path, logged out");
        public static final Pair<String, String> SECOND = new Pair<>("twx_second", "api path, logged in");
        public static final Pair<String, String> THIRD = new Pair<>("twx_third", "api header name");
        /**
         * Only first is the stored name and second is just a note, so THIRD and FOURTH are
         * distinct keys despite the same note.
         */
        public static final Pair<String, String> FOURTH = new Pair<>("twx_fourth", "api header name");
        public static final Pair<String, String> FIFTH = new Pair<>("twx_fifth", "login required type");
        public static final Pair<String, String> SIXTH = new Pair<>("twx_sixth", "login required reason");
        public static final Pair<String, String> SEVENTH = new Pair<>("twx_seventh", "timeline instruction type");
        public static final Pair<String, String> EIGHTH = new Pair<>("twx_eighth", "timeline api path");
        public static final Pair<String, String> NINTH = new Pair<>("twx_ninth", "unused");

        /**
         * The private constructor keeps Keys a holder of constants that cannot be instantiated.
         */
        private Keys() {
        }
    }
}
