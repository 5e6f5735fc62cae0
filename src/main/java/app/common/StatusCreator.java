/*
 * Rebuilds a Status from a safe-parcel stream. Tagged fields may come in any order until the end
 * offset: 1 is the status code, 2 the message, 3 a pending intent, 4 a connection result and 1000
 * a version number, and any other field is skipped. After the end check, whether a connection
 * result was present decides which Status constructor is used.
 */
package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;
        // Fields missing from the parcel keep these defaults, so a parcel holding only a message
        // yields status code 0 with no pending intent.
        int statusCode = 0;
        String statusMessage = null;
        PendingIntent pendingIntent = null;
        ConnectionResult resultInfo = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    statusMessage = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    // Nested parcelables are built by their own creators from the bytes of this
                    // one field.
                    pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    resultInfo = SafeParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    break;
                // Field id 1000 sits far above the others; its value is read but never passed on
                // to Status.
                case 1000:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // A field that read past the end offset makes this check fail instead of returning a
        // partly read Status.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Status has one version; a connection result brings its own resolution as the pending intent.
        return resultInfo != null ? new Status(resultInfo, statusMessage, statusCode) : new Status(statusCode, statusMessage, pendingIntent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
