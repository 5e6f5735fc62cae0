// Stand-in for androidx.lifecycle.ViewModel under the minified name the app's code uses:
// b is onCleared.
package androidx.lifecycle;

public abstract class g0_2 extends ViewModel {

    /** onCleared */
    public void b() {
    }

    @Override
    protected void onCleared() {
        b();
    }
}
