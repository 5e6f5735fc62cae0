// Stand-in for Firebase Common's ComponentDiscovery under the name the app's code gives it (not
// served): RegistrarProcessor is the step that takes a registrar's components.
package components;

import com.google.firebase.components.ComponentRegistrar;

import java.util.List;

public final class ComponentLoader {

    private ComponentLoader() {
    }

    public interface RegistrarProcessor {
        List getComponents(ComponentRegistrar registrar);
    }
}
