// Stand-in for an ordinary helper that R8 moved into an ads package (not Google Mobile Ads API):
// ViewBindings.findChildViewById (androidx viewbinding is not served); and the app's own reads of the
// signed-in user's name and picture URL from the preferences, kept in N and O.
package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;

import app.util.PreferenceStore;

public final class y_2 {

    /** The signed-in user's name, once read; LogoutAction clears it. */
    public static String N;

    /** The signed-in user's picture URL, once read; LogoutAction clears it. */
    public static String O;

    private y_2() {
    }

    /** The signed-in user's name (preference key_login_host_user_name). */
    public static String l() {
        if (N == null || N.isEmpty()) {
            N = PreferenceStore.preferences.getString("key_login_host_user_name", "");
        }
        return N;
    }

    /** The signed-in user's picture URL (preference key_login_host_user_pic_url). */
    public static String k() {
        if (O == null || O.isEmpty()) {
            O = PreferenceStore.preferences.getString("key_login_host_user_pic_url", "");
        }
        return O;
    }

    /** findChildViewById: the first view with id under a direct child of rootView, else null. */
    public static View g(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup rootViewGroup = (ViewGroup) rootView;
        for (int i = 0; i < rootViewGroup.getChildCount(); i++) {
            View view = rootViewGroup.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
