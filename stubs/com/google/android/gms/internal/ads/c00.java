// Stand-in for a minified Google Mobile Ads SDK class (not served) built from a JSON object.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class c00 {

    public final JSONObject json;

    public c00(JSONObject json) {
        this.json = json;
    }
}
