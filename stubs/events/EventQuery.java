// Stand-in for Google datatransport's TransportContext (not served), joined to its minified stand-in
// k4.s_2.
package events;

public class EventQuery extends k4.s_2 {

    public EventQuery(String backendName, h4.d_2 priority) {
        super(backendName, priority);
    }
}
