// Stand-in for the Google Mobile Ads SDK's bundled copy of ExoPlayer's Util
// (com.google.android.gms.internal.ads.jh1), which no registry serves: its CRC-8 table
// (polynomial 0x07).
package com.google.android.gms.internal.ads;

public final class jh1 {

    /** CRC8_TABLE */
    public static final int[] l = new int[256];

    static {
        for (int i = 0; i < 256; i++) {
            int crc = i;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xff : (crc << 1) & 0xff;
            }
            l[i] = crc;
        }
    }

    private jh1() {
    }
}
