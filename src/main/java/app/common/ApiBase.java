/*
 * A deprecated holder of two callback interfaces, each only extending an internal base callback
 * type and adding no members of its own.
 */
package app.common;

import java.util.Collections;
import java.util.WeakHashMap;

import internal.BaseResultCallback;
import internal.BaseStatusCallback;

@Deprecated
public abstract class ApiBase {
    static {
        Collections.newSetFromMap(new WeakHashMap<>());
    }

    @Deprecated
    public interface ResultCallback extends BaseResultCallback {}

    @Deprecated
    public interface StatusCallback extends BaseStatusCallback {}
}
