// Stand-in for Tink's AesCtrHmacAeadParameters under its minified name (shaded into the ads SDK,
// not served): a AES key size, b HMAC key size, c IV size, d tag size, e variant, f hash type.
package com.google.android.gms.internal.ads;

public final class ku1 extends ot1 {

    public int a;
    public int b;
    public int c;
    public int d;
    public iu1 e;
    public hu1 f;
}
