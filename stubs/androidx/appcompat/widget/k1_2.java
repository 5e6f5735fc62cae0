// Stand-in for a minified appcompat class that R8 merged into SwitchRunnable's case 1, a library path
// the app does not take; only a() is named.
package androidx.appcompat.widget;

public abstract class k1_2 {

    public abstract void a();
}
