// Stand-in for the Google Mobile Ads SDK's bundled copy of ExoPlayer's FlacStreamMetadata
// (com.google.android.gms.internal.ads.h0_2), which no registry serves: the fields a frame header
// is checked against.
package com.google.android.gms.internal.ads;

public class h0_2 {

    /** maxBlockSizeSamples */
    public int b;

    /** sampleRate */
    public int e;

    /** sampleRateLookupKey */
    public int f;

    /** channels */
    public int g;

    /** bitsPerSampleLookupKey */
    public int i;
}
