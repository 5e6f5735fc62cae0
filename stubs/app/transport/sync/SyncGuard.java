// Stand-in for Google datatransport's SynchronizationGuard under the name the app's code uses (not
// served): the critical section it runs.
package app.transport.sync;

public interface SyncGuard {

    interface GuardedTask {

        Object execute();
    }
}
