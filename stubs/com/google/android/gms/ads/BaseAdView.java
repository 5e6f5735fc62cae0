// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.BaseAdView), which no
// registry serves: a blank banner view whose load always succeeds, reported on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {

    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Serves a blank ad: onAdLoaded is posted to the main looper, as the SDK reports it later. */
    public void loadAd(AdRequest adRequest) {
        // Always reports a load with no network request, and ignores the request and ad unit ID,
        // where the SDK can report a failure instead.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    /** As big as its ad size, within the room its parent gives, as a banner is. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(fit(Math.round(adSize.width * density), widthMeasureSpec),
                fit(Math.round(adSize.height * density), heightMeasureSpec));
    }

    private static int fit(int size, int measureSpec) {
        return MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED ? size : Math.min(size, MeasureSpec.getSize(measureSpec));
    }

    /**
     * Empty, like pause and destroy, whereas the SDK resumes, pauses and releases the ad's
     * content.
     */
    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
