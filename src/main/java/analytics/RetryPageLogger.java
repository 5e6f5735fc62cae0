/*
 * Runs one of two tasks chosen by a type code. Type 0 treats the payload as a URL string and logs
 * ffe_parse_retry_page with the URL XOR-masked by a repeating 12-character key and Base64-encoded,
 * plus the reload flag as 1 or 0. Any other type treats the payload as a Callback and passes the
 * reload flag to it.
 */
package analytics;

import android.util.Base64;

import kotlin.jvm.internal.Intrinsics;

import java.nio.charset.Charset;
import java.util.LinkedHashMap;

import k8.Callback;

import kotlin.text.Charsets;

public final class RetryPageLogger implements Runnable {

    public final int type;
    public final Object payload;
    public final boolean reload;

    /**
     * arg must be a String for type 0 and a Callback for any other type, because run() casts it
     * accordingly; a payload of the wrong type throws ClassCastException.
     */
    public RetryPageLogger(int type, Object arg, boolean reload) {
        this.type = type;
        this.payload = arg;
        this.reload = reload;
    }

    @Override
    public void run() {
        int type = this.type;
        boolean reload = this.reload;
        Object payload = this.payload;
        switch (type) {
            // Every type other than 0 lands here, for example type 1 or -5.
            default: {
                Callback callback = (Callback) payload;
                callback.update(reload);
                return;
            }
            case 0: {
                String text = (String) payload;
                LinkedHashMap linkedHashMap = new LinkedHashMap();

                // A null or empty URL is replaced by the fixed empty_url text before masking.
                if (text == null || text.length() == 0) {
                    text = "empty_url";
                }
                Intrinsics.checkNotNullParameter(text, "text");
                char[] chars = new char[text.length()];
                String key = "YOUR_XOR_KEY";
                int length = text.length();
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
                linkedHashMap.put("ff_reload", reload ? "1" : "0");
                Intrinsics.checkNotNullParameter("logEvent eventName: ffe_parse_retry_page, params: " + linkedHashMap, "msg");
                EventLogger eventLogger = Analytics.eventLogger;
                // Without a logger, the map is built but never sent.
                if (eventLogger != null) {
                    eventLogger.logEvent("ffe_parse_retry_page", linkedHashMap);
                    return;
                }
                return;
            }
        }
    }
}
