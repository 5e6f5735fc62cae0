/*
 * Rebuilds a Scope from a safe-parcel stream. It walks tagged fields until the object's end
 * offset, keeps field 2 as the scope URI, reads field 1 as a version number that the result does
 * not use, and skips any other field before checking that the stream stops there.
 */
package app.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ScopeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The header check returns the offset at which this object's fields stop, which bounds the
        // loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int versionCode = 0;

        String scopeUri = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id.
            switch ((char) header) {
                case 1:
                    versionCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    scopeUri = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Reading must stop exactly at the end offset, so a field that overran it fails here and
        // not silently.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new Scope(scopeUri);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Scope[size];
    }
}
