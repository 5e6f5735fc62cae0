/*
 * Reports a parse failure as the ffe_parse_failed analytics event and then clears the request
 * counter. On run, the URL and a shortened error message are each XOR-masked with a repeating
 * 12-character key and Base64-encoded. They are put in an ordered map with the error type, the
 * current AdConfig.requestCount and the session id, and the map is sent when Analytics.eventLogger
 * is set. The counter is then set to zero, and that zero is written through
 * PreferenceStore.editor, which must already be initialised.
 */
package analytics;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import config.AdConfig;

import app.exception.LoginHostException;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;

import kotlin.text.Charsets;

import app.util.PreferenceStore;

public final class ParseFailureLogger implements Runnable {

    public final Throwable error;

    /**
     * Stores what run() reads; url and error may be null, but sessionId must not be, since run()
     * checks it first.
     */
    public ParseFailureLogger(int errorType, String url, String sessionId, Throwable error) {
        this.url = url;
        this.error = error;
        this.errorType = errorType;
        this.sessionId = sessionId;
    }

    public final int errorType;
    public final String sessionId, url;

    @Override
    public void run() {
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        String text = this.url;
        // A null or empty URL is reported as the fixed empty_url text, so the field is never
        // blank.
        if (text == null || text.length() == 0) {
            text = "empty_url";
        }
        Intrinsics.checkNotNullParameter(text, "text");
        char[] chars = new char[text.length()];
        String key = "YOUR_XOR_KEY";
        int length = text.length();
        // Each char is XORed with key char index % 12, so the key repeats: index 12 uses key char
        // 0 again; applying the same XOR a second time restores the text.
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (text.charAt(index) ^ key.charAt(index % 12));
        }
        String xored = new String(chars);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = xored.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(encrypted\u2026eArray(), Base64.DEFAULT)");
        linkedHashMap.put("ff_origin_url", encoded);
        char[] msgChars;
        String msgKey = "YOUR_XOR_KEY";
        Throwable throwable = this.error;
        // A LoginHostException yields a fixed message instead of its stack trace, and a missing
        // error yields a fixed text too.
        String message = throwable == null ? "no message" : throwable instanceof LoginHostException ? "need login host" : Log.getStackTraceString(throwable);
        if (message == null || message.isEmpty()) message = "";
        else if (message.length() > 50) message = message.substring(0, 50);
        Intrinsics.checkNotNullExpressionValue(message, "msg");
        msgChars = new char[message.length()];
        int msgLength = message.length();
        for (int index = 0; index < msgLength; index++) {
            msgChars[index] = (char) (message.charAt(index) ^ msgKey.charAt(index % 12));
        }
        String xoredMsg = new String(msgChars);
        Charset msgCharset = Charsets.UTF_8;
        byte[] msgBytes = xoredMsg.getBytes(msgCharset);
        Intrinsics.checkNotNullExpressionValue(msgBytes, "this as java.lang.String).getBytes(charset)");
        String encodedMsg = Base64.encodeToString(msgBytes, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encodedMsg, "encodeToString(encrypted\u2026eArray(), Base64.DEFAULT)");
        linkedHashMap.put("ff_error_msg", encodedMsg);
        linkedHashMap.put("ff_error_type", String.valueOf(this.errorType));
        // The counter is read before it is cleared below, so the event carries the count built up
        // since the last report.
        linkedHashMap.put("ff_total_count", String.valueOf(AdConfig.requestCount));
        linkedHashMap.put("ff_parse_session_id", sessionId);
        Intrinsics.checkNotNullParameter("logEvent eventName: ffe_parse_failed, params: " + linkedHashMap, "msg");
        EventLogger eventLogger = Analytics.eventLogger;
        if (eventLogger != null) {
            eventLogger.logEvent("ffe_parse_failed", linkedHashMap);
        }
        // This reset happens after logging, and the zero is then stored under requestCountKey, so
        // the persisted count restarts too.
        AdConfig.requestCount = 0;
        String countKey = AdConfig.requestCountKey;
        long totalCount = AdConfig.requestCount;
        Intrinsics.checkNotNullParameter(countKey, "key");
        SharedPreferences.Editor editor = PreferenceStore.editor;
        // With no editor, throwUninitializedPropertyAccessException throws, so the trailing
        // throw null is never reached.
        if (editor == null) Intrinsics.throwUninitializedPropertyAccessException("editor");
        else {
            editor.putLong(countKey, totalCount);
            editor = PreferenceStore.editor;
            if (editor == null) Intrinsics.throwUninitializedPropertyAccessException("editor");
            else {
                editor.apply();
                return;
            }
        }
        throw null;
    }
}
