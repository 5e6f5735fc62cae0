/*
 * Static SharedPreferences and editor holders, with a helper that blanks one key.
 */
package app.util;

import android.content.SharedPreferences;

public final class PreferenceStore {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;


    /**
     * editor must be assigned first; the key remains present with empty text.
     */
    public static void clearKey(String key) {
        editor.putString(key, "");
        editor.apply();
    }
}
