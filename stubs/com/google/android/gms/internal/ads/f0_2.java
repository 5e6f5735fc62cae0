// Stand-in for the Google Mobile Ads SDK's bundled copy of ExoPlayer's
// FlacFrameReader.SampleNumberHolder (com.google.android.gms.internal.ads.f0_2), which no registry
// serves.
package com.google.android.gms.internal.ads;

public class f0_2 {

    /** sampleNumber */
    public long a;
}
