// Stand-in for Google datatransport's EventStoreConfig under its minified name (not served): c() is
// loadBatchSize.
package r4;

public class e {

    public int c() {
        return 200;
    }
}
