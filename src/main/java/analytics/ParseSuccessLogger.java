/*
 * Reports whether a parse succeeded as the ffe_parse_success_rate event. run() puts the success
 * flag as 1 or 0, the current AdConfig.sample value and the session id into an ordered map. It
 * then adds the URL, XOR-masked with a repeating 12-character key and Base64-encoded, and hands
 * the map to Analytics.eventLogger when one is set.
 */
package analytics;

import android.util.Base64;

import config.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;

import kotlin.text.Charsets;

/**
 * ff_is_success 是否成功
 */
public final class ParseSuccessLogger implements Runnable {

    public final boolean success;

    public ParseSuccessLogger(String sessionId, String url, boolean success) {
        this.success = success;
        this.sessionId = sessionId;
        this.url = url;
    }

    public final String sessionId, url;

    @Override
    public void run() {
        String sessionId = this.sessionId;
        Intrinsics.checkNotNullParameter(sessionId, "$sessionId");
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The flag is sent as text: true becomes 1 and false becomes 0.
        linkedHashMap.put("ff_is_success", this.success ? "1" : "0");
        linkedHashMap.put("ff_sample", String.valueOf(AdConfig.sample));
        linkedHashMap.put("ff_parse_session_id", sessionId);
        String text = this.url;
        // An absent URL is sent as the fixed empty_url text rather than as an empty value.
        if (text == null || text.length() == 0) {
            text = "empty_url";
        }
        Intrinsics.checkNotNullParameter(text, "text");
        char[] chars = new char[text.length()];
        String key = "YOUR_XOR_KEY";
        int length = text.length();
        for (int index = 0; index < length; index++) {
            // Key chars repeat every 12 positions, so a 20-char URL uses key chars 0 to 11 and
            // then 0 to 7.
            chars[index] = (char) (text.charAt(index) ^ key.charAt(index % 12));
        }
        String xored = new String(chars);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = xored.getBytes(charset);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // Base64.DEFAULT wraps lines and ends with a newline; every 3 input bytes become 4 output
        // chars.
        String encoded = Base64.encodeToString(bytes, Base64.DEFAULT);
        Intrinsics.checkNotNullExpressionValue(encoded, "encodeToString(encrypted\u2026eArray(), Base64.DEFAULT)");
        linkedHashMap.put("ff_origin_url", encoded);
        Intrinsics.checkNotNullParameter("logEvent eventName: ffe_parse_success_rate, params: " + linkedHashMap, "msg");
        EventLogger eventLogger = Analytics.eventLogger;
        // With no logger set, the event is dropped silently.
        if (eventLogger != null) {
            eventLogger.logEvent("ffe_parse_success_rate", linkedHashMap);
        }
    }
}
