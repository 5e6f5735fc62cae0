// Stand-in for Crashlytics' report JSON transform under the name the app's code gives it (not
// served). Crashlytics does not run here: readEntry skips the entry it is given.
package reportjson;

import android.util.JsonReader;

import java.io.IOException;

public final class ReportJsonReader {

    private ReportJsonReader() {
    }

    public static Object readEntry(JsonReader reader) throws IOException {
        reader.skipValue();
        return null;
    }

    public interface EntryParser {
        Object parseJson(JsonReader reader) throws IOException;
    }
}
