// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.AdRequest), which no
// registry serves: an empty request.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * Holds no settings, unlike the SDK's.
     */
    protected AdRequest(Builder builder) {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
