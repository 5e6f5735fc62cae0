// Stand-in for Tink's HashType proto enum under its minified name (shaded into the ads SDK, not
// served).
package com.google.android.gms.internal.ads;

public enum s02 {
    SHA1,
    SHA224,
    SHA256,
    SHA384,
    SHA512
}
