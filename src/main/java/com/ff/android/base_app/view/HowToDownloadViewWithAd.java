/*
 * Inflates a layout into this view holding an empty-state tip and an ad container, and passes ad
 * work to an optional AdBinder. The constructor looks up the child views and attaches a click
 * handler to the empty-state area. It also passes the ad container to ProgressBinder. showAd and
 * observeLifecycle do nothing until adManager is assigned, so set it before calling them.
 */
package com.ff.android.base_app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.ff.android.twxdownloader.R;

import app.main.BaseActivity;
import app.main.ViewClickHandler;

import analytics.ProgressBinder;

import kotlin.Pair;

import ads.bind.AdBinder;

import config.AdConfig;

public final class HowToDownloadViewWithAd extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;

    public final ViewGroup emptyContainer;
    public final TextView emptyTextView;
    public final ViewGroup adContainer;
    @Nullable public AdBinder adManager = null; // You can set this to a custom ad binder if you want

    public HowToDownloadViewWithAd(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToRoot is true, so the layout's children become children of this view, and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.view_how_to_download_layout, this, true /*attachToRoot*/);
        emptyTextView = findViewById(R.id.tv_empty_tip);
        emptyContainer = findViewById(R.id.cl_empty);
        adContainer = findViewById(R.id.fl_ad_container);
        if (emptyContainer != null) {
            // The cast means the constructor throws ClassCastException unless the context is a
            // BaseActivity.
            emptyContainer.setOnClickListener(new ViewClickHandler((BaseActivity) context, 1));
        }
        ProgressBinder.observeProgress(context, adContainer);
    }

    /**
     * Forwards the pair to adManager together with the ad container. If adManager is still null,
     * the call is silently dropped.
     */
    public final void showAd(@NonNull Pair<String, String> pair) {
        int mode = AdConfig.mode;
        if (adManager != null) {
            adManager.bindView(adContainer, pair);
        }
    }

    public final void observeLifecycle(LifecycleOwner lifecycle) {
        int mode = AdConfig.mode;
        if (adManager != null) {
            adManager.attachLifecycle(lifecycle);
        }
    }

    /**
     * Shows the tip first and then sets its text, so calling this with an empty string still makes
     * the view visible.
     */
    public final void setEmptyText(String text) {
        if (emptyTextView != null) {
            emptyTextView.setVisibility(VISIBLE);
        }
        if (emptyTextView != null) {
            emptyTextView.setText(text);
        }
    }
}
