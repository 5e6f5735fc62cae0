/*
 * One call, preload, with no arguments, result or completion signal.
 */
package ads.bind;

/**
 * Loads a full-screen ad ahead of the moment it is shown.
 */
public interface AdLoader {

    void preload();
}
