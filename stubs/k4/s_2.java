// Stand-in for the datatransport runtime's TransportContext under its minified name (not served):
// backend name and priority; d() getPriority, e() withPriority.
package k4;

/**
 * Lacks TransportContext's extras, which its withPriority keeps.
 */
public class s_2 {

    public final String backendName;
    public final h4.d_2 priority;

    public s_2(String backendName, h4.d_2 priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public h4.d_2 d() {
        return priority;
    }

    public s_2 e(h4.d_2 newPriority) {
        return new s_2(backendName, newPriority);
    }
}
