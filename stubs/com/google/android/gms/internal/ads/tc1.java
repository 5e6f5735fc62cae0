// Stand-in for the Google Mobile Ads SDK's bundled copy of ExoPlayer's ParsableByteArray
// (com.google.android.gms.internal.ads.tc1), which no registry serves: a byte array read
// big-endian from a position up to a limit.
package com.google.android.gms.internal.ads;

public class tc1 {

    /** data */
    public byte[] a_5;

    /** position */
    public int b;

    /** limit */
    public int c;

    public tc1(byte[] data) {
        this.a_5 = data;
        this.c = data.length;
    }

    /** setPosition */
    public void e(int position) {
        this.b = position;
    }

    /** readUnsignedByte */
    public int n() {
        return a_5[b++] & 0xff;
    }

    /** readUnsignedShort */
    public int q() {
        return (n() << 8) | n();
    }

    /** readInt */
    public int i() {
        return (n() << 24) | (n() << 16) | (n() << 8) | n();
    }

    /** readUnsignedInt */
    public long u() {
        return i() & 0xffffffffL;
    }

    /** readBytes */
    public void a(byte[] buffer, int offset, int length) {
        System.arraycopy(a_5, b, buffer, offset, length);
        b += length;
    }

    /** readUtf8EncodedLong: a value in UTF-8's variable-length form */
    public long w() {
        int length = 0;
        long value = a_5[b];
        for (int j = 7; j >= 0; j--) {
            if ((value & (1 << j)) == 0) {
                if (j < 6) {
                    value &= (1 << j) - 1;
                    length = 7 - j;
                } else if (j == 7) {
                    length = 1;
                }
                break;
            }
        }
        if (length == 0) {
            throw new NumberFormatException("Invalid UTF-8 sequence first byte: " + value);
        }
        for (int j = 1; j < length; j++) {
            int x = a_5[b + j];
            if ((x & 0xc0) != 0x80) {
                throw new NumberFormatException("Invalid UTF-8 sequence continuation byte: " + value);
            }
            value = (value << 6) | (x & 0x3f);
        }
        b += length;
        return value;
    }
}
