// Stand-in for Google Analytics for Firebase's event interceptor interface (o5.h7_2), which no
// registry serves.
package o5;

import android.os.Bundle;

public interface h7_2 {

    /** An event with its origin, parameters and name. */
    void e(String origin, Bundle params, String name);
}
