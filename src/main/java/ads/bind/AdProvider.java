/*
 * onReady is a bare notification; implementers decide what preloading follows.
 */
package ads.bind;

/**
 * A page that preloads its full-screen ad when it is ready (BrowserFragment).
 */
public interface AdProvider {

    void onReady();
}
