package app.common;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import info.ResultInfo;
import parcel.ParcelReader;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readObjectHeader(parcel);
        // Absent fields keep these defaults: 0 for the ints and null for the rest.
        int versionCode = 0;
        int statusCode = 0;
        String str = null;
        PendingIntent pendingIntent = null;
        ResultInfo resultInfo = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    statusCode = ParcelReader.readInt(header, parcel);
                    break;
                case 2:
                    str = ParcelReader.readString(header, parcel);
                    break;
                case 3:
                    pendingIntent = ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    break;
                case 4:
                    resultInfo = ParcelReader.readParcelable(parcel, header, ResultInfo.CREATOR);
                    break;
                // Id 1000 carries the version code. It is separate from the status code at id 1.
                case 1000:
                    versionCode = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel with extra fields still reads.
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureEnd(end, parcel);
        // The constructor takes versionCode first, which is not the same as the field id order.
        return new Status(versionCode, statusCode, str, pendingIntent, resultInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Status[size];
    }
}
