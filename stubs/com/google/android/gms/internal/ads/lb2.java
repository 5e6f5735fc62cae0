// Stand-in for a minified class (unidentified: the image decoder type that ImageRequest holds),
// named as the app's code declares it; the code calls none of its members.
package com.google.android.gms.internal.ads;

public final class lb2 {

    private lb2() {
    }
}
