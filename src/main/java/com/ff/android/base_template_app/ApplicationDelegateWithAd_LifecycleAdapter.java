/*
 * Routes lifecycle events to ApplicationDelegateWithAd, calling onMoveToForeground only for
 * ON_START. When a helper object is supplied, its map records per method name whether the method
 * was already called, so repeated dispatch of the same event calls it just once. Without a helper,
 * every ON_START calls the receiver.
 */
package com.ff.android.base_template_app;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.e;
import androidx.lifecycle.r_2;

import java.util.Map;

/**
 * Special adapter class for ApplicationDelegateWithAd using OnLifecycleEvent annotated methods.
 */
public class ApplicationDelegateWithAd_LifecycleAdapter implements e {
    public final ApplicationDelegateWithAd mReceiver;

    public ApplicationDelegateWithAd_LifecycleAdapter(ApplicationDelegateWithAd mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public final void a(@NonNull Lifecycle.Event event, boolean onAny, @Nullable r_2 helper) {
        boolean hasLogger = helper != null;
        // The receiver has no ON_ANY handler, so the any-event pass is ignored.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Bit 1 records that onMoveToForeground was already called for this event.
                Integer calls = (Integer) ((Map) helper.a).get("onMoveToForeground");
                int mask = calls != null ? calls : 0;
                // Example: on the first dispatch the map has no entry, so mask is 0, 1 is stored,
                // and the call goes through. A second dispatch with the same helper reads 1 and
                // returns early.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) helper.a).put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            mReceiver.onMoveToForeground();
        }
    }
}
