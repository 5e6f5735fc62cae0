// Stand-in for androidx.lifecycle.Observer under the minified name the app's code uses:
// b is onChanged.
package androidx.lifecycle;

public interface t_2<T> extends Observer<T> {

    /** onChanged */
    void b(T value);

    @Override
    default void onChanged(T value) {
        b(value);
    }
}
