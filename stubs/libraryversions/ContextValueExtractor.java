// Stand-in for Firebase Common's LibraryVersionComponent.VersionExtractor under the name the app's
// code gives it (not served): reads a value from the context.
package libraryversions;

import android.content.Context;

public interface ContextValueExtractor {

    String getInstallerName(Context context);
}
