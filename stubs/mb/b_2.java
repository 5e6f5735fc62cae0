// Stand-in for the minified rxhttp.wrapper.cahce.InternalCache (RxHttp, not served), the type a
// request's cache is tagged under.
package mb;

public interface b_2 {
}
