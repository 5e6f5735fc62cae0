// Stand-in for androidx.lifecycle.MutableLiveData under the minified name the app's code uses, kept
// for j: it sets the value on the main thread and posts it from any other, which no single member of
// the real class does.
package androidx.lifecycle;

import android.os.Looper;

public class s_2<T> extends MutableLiveData<T> {

    /** setValue; a value set off the main thread (parse results, download callbacks) is posted. */
    public void j(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
