// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdView), which no registry
// serves: the banner view, blank (see BaseAdView).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
