/*
 * Lets one object serve four unrelated callback interfaces by casting its stored target to the
 * type that each method needs. The tab strategy reads the tab title from a HomeFragment at the
 * tab's position. The RxJava consumer forwards each value to a Function1. The transformer encodes
 * a SessionEvent as UTF-8 bytes, and the guarded task flushes an EventWriter's store.
 */
package app.download;

import io.reactivex.functions.Consumer;
import app.sessions.SessionEvent;
import app.sessions.SessionEvents;
import app.transport.PayloadTransformer;
import app.transport.scheduling.EventWriter;
import app.transport.sync.SyncGuard;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class ForwardingHandler implements TabLayoutMediator.TabConfigurationStrategy, Consumer, SyncGuard.GuardedTask, PayloadTransformer {

    /**
     * Untyped so that one class can wrap any of the four targets; calling a method whose cast does
     * not fit the stored target throws ClassCastException.
     */
    public final Object target;

    public ForwardingHandler(Object obj) {
        this.target = obj;
    }

    /** Titles the home pager's tab from the fragment's tab titles. */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((HomeFragment) this.target).tabTitles.get(position));
    }

    @Override
    public final void accept(Object obj) {
        ((Function1) this.target).invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        // Encodes the event to a string first, then returns its UTF-8 bytes as the transformed
        // payload.
        String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode((SessionEvent) obj);
        byte[] bytes = encoded.getBytes(Charsets.UTF_8);
        return bytes;
    }

    @Override
    public final Object execute() {
        ((EventWriter) this.target).store.flush();
        // Returns null because flushing has no result to hand back to the guard.
        return null;
    }
}
