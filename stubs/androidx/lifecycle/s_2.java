// Stand-in for androidx.lifecycle.MutableLiveData under the minified name the app's code uses;
// each member hands on to the real one.
package androidx.lifecycle;

import android.os.Looper;

public class s_2<T> extends MutableLiveData<T> {

    /** observe */
    public void d(LifecycleOwner owner, t_2<? super T> observer) {
        observe(owner, observer);
    }

    /** setValue; a value set off the main thread (parse results, download callbacks) is posted. */
    public void j(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
