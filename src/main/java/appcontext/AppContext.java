/*
 * Gives static access to the context; get returns null before App.onCreate runs.
 */
package appcontext;

import android.content.Context;

/**
 * The application context, set once by the Application at start.
 */
public final class AppContext {
    public static Context appContext;

    public static Context get() {
        return appContext;
    }
}
