// Stand-in for a minified Google Mobile Ads SDK class (not served) into which R8 merged several
// lambdas, told apart by kind; the code only creates its instances.
package com.google.android.gms.internal.ads;

public final class zj0 {

    public zj0(int kind) {
    }
}
