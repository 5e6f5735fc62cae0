package twitter.login;

/**
 * A Browser page whose select-all needs the app's upgrade first (CheckedChangeDispatcher). No page
 * of this app is one.
 */
public interface TwitterLoginFragment {
}
