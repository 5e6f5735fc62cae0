// Stand-in for Google datatransport's AutoValue_PersistedEvent under its minified name (not served).
package r4;

/**
 * Lacks AutoValue's null checks and value-based equals and hashCode.
 */
public final class b_2 extends i_2 {

    private final long id;
    private final k4.s_2 transportContext;
    private final k4.h_2 event;

    public b_2(long id, k4.s_2 transportContext, k4.h_2 event) {
        this.id = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public k4.h_2 a() {
        return event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public k4.s_2 c() {
        return transportContext;
    }
}
