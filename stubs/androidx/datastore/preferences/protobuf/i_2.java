// Stand-in for the protobuf-lite ByteString that androidx.datastore shades (not served here), under
// its minified name: size(), c(index) = byteAt.
package androidx.datastore.preferences.protobuf;

public abstract class i_2 {

    public abstract int size();

    /** byteAt */
    public abstract byte c(int index);
}
