// Stand-in for Tink's Parameters under its minified name (shaded into the ads SDK, not served).
package com.google.android.gms.internal.ads;

public abstract class ot1 {
}
