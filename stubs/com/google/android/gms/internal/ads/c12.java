// Stand-in for Tink's KeyTemplate proto builder under its minified name (shaded into the ads SDK,
// not served): j setTypeUrl, k setValue, i setOutputPrefixType.
package com.google.android.gms.internal.ads;

public final class c12 extends c42 {

    c12(d12 template) {
        super(template);
    }

    public final void j(String typeUrl) {
        ((d12) q).typeUrl = typeUrl;
    }

    public final void k(Object value) {
        ((d12) q).value = value;
    }

    public final void i(u12 outputPrefixType) {
        ((d12) q).outputPrefixType = outputPrefixType;
    }
}
