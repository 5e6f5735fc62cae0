// Stand-in for the protobuf-lite GeneratedMessageLite.Builder that Tink shades into the ads SDK
// (not served), under its minified name: q = the message being built, h() = copyOnWrite,
// e() = build.
package com.google.android.gms.internal.ads;

public class c42 {

    public final Object q;

    public c42(Object message) {
        this.q = message;
    }

    /** copyOnWrite; the stand-in builds one message in place */
    public final void h() {
    }

    /** build */
    public final Object e() {
        return q;
    }
}
