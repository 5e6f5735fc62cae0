// Stand-in for a library callback R8 merged into the retry-page logger's other lambda (the merged
// class's default branch): its Kotlin companion and update(boolean).
package k8;

public interface Callback {

    Object Companion = new Object();

    void update(boolean value);
}
