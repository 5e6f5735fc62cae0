// Stand-in for Google datatransport's scheduler part that holds the event store under the name the
// app's code uses (not served): the store it flushes.
package app.transport.scheduling;

public class EventWriter {

    public final EventStore store;

    public EventWriter(EventStore store) {
        this.store = store;
    }

    public interface EventStore {

        void flush();
    }
}
