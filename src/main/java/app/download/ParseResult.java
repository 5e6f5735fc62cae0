/*
 * Models the states of a parse as a closed set of subclasses. Parsing and ParseIdle carry no data
 * and are shared singletons. ParseFailed carries an optional error text, ParseSuccess a count, and
 * ParseFailedRetryWithParseWebPage an optional origin URL. ParseUnSupport carries a pair of an
 * integer and a string. The data-carrying classes compare by value, so two results with equal
 * payloads are equal.
 */
package app.download;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public abstract class ParseResult {

    public static final class Parsing extends ParseResult {

        /**
         * A single shared instance, so callers can test this state by identity.
         */
        public static final Parsing INSTANCE = new Parsing();
    }

    public static final class ParseFailed extends ParseResult {

        public final String error;

        /**
         * A failure with no message stores a null error.
         */
        public ParseFailed() {
            this(null);
        }

        public ParseFailed(String error) {
            this.error = error;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Intrinsics.areEqual treats two null errors as equal, so two message-less failures
            // are equal.
            return (obj instanceof ParseFailed) && Intrinsics.areEqual(this.error, ((ParseFailed) obj).error);
        }

        public final int hashCode() {
            String error = this.error;
            // A null error hashes to 0, which matches equals treating null errors as equal.
            if (error == null) {
                return 0;
            }
            return error.hashCode();
        }

        public final String toString() {
            return "ParseFailed(error=" + this.error + ")";
        }
    }

    public static final class ParseSuccess extends ParseResult {

        public final int count;

        public ParseSuccess() {
            // With no argument the count defaults to 0.
            this(0);
        }

        public ParseSuccess(int count) {
            this.count = count;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality rests on the count alone, so ParseSuccess(2) equals any other
            // ParseSuccess(2).
            return (obj instanceof ParseSuccess) && this.count == ((ParseSuccess) obj).count;
        }

        public final int hashCode() {
            return Integer.hashCode(this.count);
        }

        public final String toString() {
            return "ParseSuccess(count=" + this.count + ")";
        }
    }

    public static final class ParseIdle extends ParseResult {

        public static final ParseIdle INSTANCE = new ParseIdle();
    }

    /**
     * A failure state that keeps the URL that was being parsed; the URL may be null.
     */
    public static final class ParseFailedRetryWithParseWebPage extends ParseResult {

        public final String originUrl;

        public ParseFailedRetryWithParseWebPage() {
            this(null);
        }

        public ParseFailedRetryWithParseWebPage(String originUrl) {
            this.originUrl = originUrl;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ParseFailedRetryWithParseWebPage) && Intrinsics.areEqual(this.originUrl, ((ParseFailedRetryWithParseWebPage) obj).originUrl);
        }

        public final int hashCode() {
            String originUrl = this.originUrl;
            if (originUrl == null) {
                return 0;
            }
            return originUrl.hashCode();
        }

        public final String toString() {
            return "ParseFailedRetryWithParseWebPage(originUrl=" + this.originUrl + ")";
        }
    }

    public static final class ParseUnSupport extends ParseResult {

        /**
         * Both the integer and the string of the pair take part in equals and hashCode, via Pair's
         * own value equality.
         */
        public final Pair<Integer, String> pair;

        public ParseUnSupport(Pair<Integer, String> pair) {
            this.pair = pair;
        }

        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof ParseUnSupport) && Intrinsics.areEqual(this.pair, ((ParseUnSupport) obj).pair);
        }

        public final int hashCode() {
            Pair<Integer, String> pair = this.pair;
            // A null pair hashes to 0, which is consistent with areEqual matching two null pairs.
            if (pair == null) {
                return 0;
            }
            return pair.hashCode();
        }

        public final String toString() {
            return "ParseUnSupport(pair=" + this.pair + ")";
        }
    }
}
