// Stand-in for Tink's OutputPrefixType proto enum under its minified name (shaded into the ads SDK,
// not served).
package com.google.android.gms.internal.ads;

public enum u12 {
    TINK,
    CRUNCHY,
    RAW
}
