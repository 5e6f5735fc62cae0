// Stand-in for Google datatransport's EventInternal under its minified name (not served): its
// metadata, i() toBuilder, and the builder a_2 (a addMetadata, b build).
package k4;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Holds only metadata; EventInternal also carries transport name, payload and event times.
 */
public class h_2 {

    public final Map<String, String> metadata;

    public h_2(Map<String, String> metadata) {
        this.metadata = metadata;
    }

    public a_2 i() {
        return new a_2(new LinkedHashMap<>(metadata));
    }

    public static final class a_2 {

        private final Map<String, String> metadata;

        a_2(Map<String, String> metadata) {
            this.metadata = metadata;
        }

        public a_2 a(String key, String value) {
            metadata.put(key, value);
            return this;
        }

        public h_2 b() {
            return new h_2(metadata);
        }
    }
}
