// Stand-in for Firebase Remote Config's internal ConfigContainer under its minified name (not
// served): b holds the config values.
package remoteconfig;

import org.json.JSONObject;

public class e {

    public final JSONObject b;

    public e(JSONObject configs) {
        this.b = configs;
    }
}
