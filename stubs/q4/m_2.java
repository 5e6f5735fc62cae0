// Stand-in for the datatransport runtime's Uploader under its minified name (not served): c is its
// event store, r() hasPendingEventsFor and s() loadBatch of a transport context, e() recordSuccess.
package q4;

public class m_2 {

    public final Store c;

    public m_2(Store eventStore) {
        this.c = eventStore;
    }

    public interface Store {
        boolean r(k4.s_2 transportContext);

        Iterable s(k4.s_2 transportContext);

        void e(Iterable events);
    }
}
