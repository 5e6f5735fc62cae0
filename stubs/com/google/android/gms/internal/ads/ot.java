// Stand-in for a minified Google Mobile Ads SDK interface (not served): a = a factory that builds an
// object from a JSON object.
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface ot {

    Object a(JSONObject json);
}
