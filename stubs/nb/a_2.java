// Stand-in for the minified rxhttp.wrapper.cahce cache that RxHttpPlugins holds (RxHttp, not
// served); none is configured here.
package nb;

public interface a_2 extends mb.b_2 {
}
