// Stand-in for the minified rxhttp.wrapper.BodyParamFactory (RxHttp, not served): a call factory
// whose request has a body; b() = getParam.
package kb;

public interface a_2 extends b_2 {

    /** getParam */
    Object b();
}
