// Stand-in for the protobuf-lite InvalidProtocolBufferException that the ads SDK shades (not served),
// under its minified name: b() = invalidUtf8.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public final class q42 extends IOException {

    private q42(String message) {
        super(message);
    }

    public static q42 b() {
        return new q42("Protocol message had invalid UTF-8.");
    }
}
