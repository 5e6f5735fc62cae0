/*
 * Subclass of s_2 that raises an atomic pending flag each time a value passes through j, before
 * handing the value to the superclass.
 */
package com.ff.android.shared_viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.lifecycle.s_2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OneShotLiveData<T> extends s_2<T> {
    /**
     * Starts false and is set true by every j call.
     */
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public final void observe(LifecycleOwner owner, Observer<? super T> observer) {
        throw null;
    }

    @Override
    public final void j(T t) {
        pending.set(true);
        super.j(t);
    }
}
