/*
 * Declares two notifications: a reset, and an update carrying an untyped ArrayList of results.
 */
package app.webview;

import java.util.ArrayList;

public interface Callback {

    void onReset();

    void onUpdate(ArrayList results);
}
