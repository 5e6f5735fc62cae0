// Stand-in for a play-services BiConsumer under its minified name, as Remote Config's parameter
// handler calls its listeners: a(key, container).
package e5;

public interface b_2 {

    void a(String key, remoteconfig.e container);
}
