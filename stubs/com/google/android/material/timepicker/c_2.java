// Stand-in for a minified Material time-picker class that R8 merged into SwitchRunnable's default
// case, a library path the app does not take; only h() is named.
package com.google.android.material.timepicker;

public abstract class c_2 {

    public abstract void h();
}
