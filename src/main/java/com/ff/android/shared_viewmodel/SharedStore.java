/*
 * Wraps one object, store, whose expected type depends on the method called. ShareModelProvider
 * uses the no-argument constructor, which makes store a HashMap from keys to view models. The
 * interface methods cast store to a5_2, t9.a_2 or Collection, so they only work with the matching
 * object passed to the other constructor.
 */
package com.ff.android.shared_viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import e5.d_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import o5.a5_2;
import o5.h4_2;
import o5.h7_2;

import r5.i_2;
import r5.l_2;

/** Holds the SharedViewModel map of ShareModelProvider, or the object passed to the other constructor. */
public final class SharedStore implements m4.b_2, h7_2, r5.a_2 {
    public final Object store;

    public SharedStore(Object store) {
        this.store = store;
    }

    public SharedStore() {
        store = new HashMap<>();
    }

    @Override
    public final void e(@Nullable String str, @NonNull Bundle bundle, String str2) {
        // A non-empty first argument always ends in IllegalStateException. Only a null or empty
        // one reaches the A call with origin "auto" and the current wall-clock time.
        if (!TextUtils.isEmpty(str)) {
            ((h4_2) ((a5_2) store).q).getClass();
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((d_2) ((a5_2) store).zzb()).getClass();
        ((a5_2) store).A("auto", str2, bundle, true, true, System.currentTimeMillis());
    }

    @Override
    public final Object get() {
        String str = ((Context) ((t9.a_2) store).get()).getPackageName();
        // A null package name is turned into a NullPointerException with a message, rather than
        // being returned.
        if (str == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return str;
    }

    @Override
    public final Object p(i_2 task) {
        // The task argument is unused. The store's elements are copied into a new list, which is
        // passed to l_2.e.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll((Collection) store);
        return l_2.e(arrayList);
    }
}
