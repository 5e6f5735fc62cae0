/*
 * Static entry points that each build a one-shot logger and run it at once on the caller's thread.
 */
package analytics;

/**
 * Logs how a parse ended: a failure with its type (1 parse error, 2 cancel, 3 unsupported link)
 * and the success-rate event.
 */
public final class DownloadStats {

    public static void logError(int errorType, String url, String sessionId, Throwable error) {
        // Argument order differs between the two calls: here url comes before sessionId, in
        // logResult after it.
        new ParseFailureLogger(errorType, url, sessionId, error).run();
    }

    public static void logResult(String sessionId, String url, boolean success) {
        new ParseSuccessLogger(sessionId, url, success).run();
    }
}
