package app.common;

import com.google.android.gms.common.api.Status;

public class ApiException extends Exception {

    @Deprecated
    public final Status status;

    public ApiException(Status status) {
        // The message joins q and r with ": ". A null r becomes empty text.
        super(status.q + ": " + (status.r == null ? "" : status.r) );
        this.status = status;
    }
}
