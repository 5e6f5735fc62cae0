// Stand-in for the lambda kotlin-stdlib's Iterable.elementAt builds to report an index past the end
// (kotlin.collections.CollectionsKt___CollectionsKt$elementAt$1, which the served stdlib 2.x no
// longer has as a class), named as the app's code uses it.
package collectionsutil;

public final class IndexErrorHelper {

    public final int index;

    public IndexErrorHelper(int index) {
        this.index = index;
    }

    /** invoke: always throws */
    public void throwIndex(int index) {
        throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
    }
}
