/*
 * A result type that exposes its Status through a single getter.
 */
package app.common;

import com.google.android.gms.common.api.Status;

public interface StatusResult {
    Status getStatus();
}
