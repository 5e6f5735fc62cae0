// Stand-in for Tink's ProtoParametersSerialization under its minified name (shaded into the ads SDK,
// not served): a(template) = create.
package com.google.android.gms.internal.ads;

public final class vx1 {

    private final d12 template;

    private vx1(d12 template) {
        this.template = template;
    }

    public static vx1 a(d12 template) {
        return new vx1(template);
    }
}
