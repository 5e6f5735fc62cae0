// Stand-in for a minified Tink interface that R8 moved into an ads package (Tink is shaded into the
// ads SDK, not served): the parameters serializer, h = serializeParameters.
package com.google.android.gms.internal.ads;

import java.security.GeneralSecurityException;

public interface kx1 {

    /** serializeParameters */
    vx1 h(ot1 parameters) throws GeneralSecurityException;
}
