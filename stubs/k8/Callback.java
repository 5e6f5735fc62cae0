// Stand-in for a library callback R8 merged into the retry-page logger's other lambda (the merged
// class's default branch): its update(boolean).
package k8;

public interface Callback {

    void update(boolean value);
}
