/*
 * Writes an object with ParcelWriter and reads it back field by field with SafeParcelReader.
 * beginLengthPrefix returns the start of a reserved header, and endLengthPrefix needs that
 * position to fill in the object's length once every field is written. The reader then walks the
 * fields in write order, each header giving a field id and size.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Parcel field writers write what play-services-basement's SafeParcelReader reads back. */
@RunWith(RobolectricTestRunner.class)
public class ParcelWriterFieldsTest {

    @Test
    public void fieldsReadBackWithTheirIdsAndLengths() {
        Parcel parcel = Parcel.obtain();
        // Keep the returned position: it is the only way for endLengthPrefix to find the header
        // whose length it patches.
        int objectStart = ParcelWriter.beginLengthPrefix(20293, parcel);
        ParcelWriter.writeIntField(parcel, 2, 42);
        ParcelWriter.writeString(parcel, 3, "tweet");
        // 1L << 40 needs more than 32 bits, so a write that truncated to an int would fail the
        // read-back.
        ParcelWriter.writeLongField(parcel, 4, 1L << 40);
        ParcelWriter.writeBoolean(parcel, 5, true);
        ParcelWriter.writeStringList(parcel, 6, Arrays.asList("a", "b"));
        // A null string is expected to write no header at all; the final position check relies on
        // that.
        ParcelWriter.writeString(parcel, 7, null);
        ParcelWriter.endLengthPrefix(objectStart, parcel);
        // The end is taken before rewinding, because validateObjectHeader is expected to return
        // this same end position.
        int end = parcel.dataPosition();
        parcel.setDataPosition(0);

        assertEquals(end, SafeParcelReader.validateObjectHeader(parcel));
        // Each readHeader moves past one header and each read uses that header's size, so fields
        // must be read in the order they were written.
        int header = SafeParcelReader.readHeader(parcel);
        assertEquals(2, SafeParcelReader.getFieldId(header));
        assertEquals(42, SafeParcelReader.readInt(parcel, header));
        header = SafeParcelReader.readHeader(parcel);
        assertEquals(3, SafeParcelReader.getFieldId(header));
        assertEquals("tweet", SafeParcelReader.createString(parcel, header));
        header = SafeParcelReader.readHeader(parcel);
        assertEquals(4, SafeParcelReader.getFieldId(header));
        assertEquals(1L << 40, SafeParcelReader.readLong(parcel, header));
        header = SafeParcelReader.readHeader(parcel);
        assertEquals(5, SafeParcelReader.getFieldId(header));
        assertTrue(SafeParcelReader.readBoolean(parcel, header));
        header = SafeParcelReader.readHeader(parcel);
        assertEquals(6, SafeParcelReader.getFieldId(header));
        assertEquals(Arrays.asList("a", "b"), SafeParcelReader.createStringList(parcel, header));
        // the null string wrote nothing: the object ends here
        assertEquals(end, parcel.dataPosition());
        // Returns the parcel to the pool; it must not be touched after this.
        parcel.recycle();
    }
}
