// Stand-in for Tink's ParametersSerializer type under its minified name (shaded into the ads SDK,
// not served).
package com.google.android.gms.internal.ads;

public interface jx1 {
}
