// Stand-in for Firebase Common's ComponentRegistrar (not served).
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {

    /**
     * Raw here; the real method returns List<Component<?>>.
     */
    List getComponents();
}
