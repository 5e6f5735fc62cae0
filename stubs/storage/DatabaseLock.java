// Stand-in for Google datatransport's SynchronizationGuard (not served): only its type is named.
package storage;

public interface DatabaseLock {
}
