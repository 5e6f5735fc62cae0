// Stand-in for the datatransport runtime's SynchronizationGuard under its minified name (not
// served): a_2 is its CriticalSection, which merged app lambdas implement.
package s4;

public interface b_2 {

    interface a_2 {
        Object execute();
    }
}
