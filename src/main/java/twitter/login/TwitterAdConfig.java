package twitter.login;

/**
 * A Downloaded page that refreshes its empty state from onResume instead of from its list
 * (DownloadListFragment). No page of this app is one.
 */
public interface TwitterAdConfig {
}
