/*
 * Inflates a single settings row, made of a left icon and a text label, into this view. Setters
 * change the icon, the text and the icon padding. A click callback goes on the whole row, wrapped
 * in a ClickDispatcher. Each setter checks its view for null, so a layout missing an id leaves
 * that setter with no effect.
 */
package com.ff.android.base_app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ff.android.twxdownloader.R;

import app.main.ClickDispatcher;

public final class SettingItemView extends ConstraintLayout {
    public static final int DEFAULT_VALUE = 0;
    public final View rootView;
    public final ImageView leftIcon;
    public final TextView textView;

    public SettingItemView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot true, inflate returns the root, which is this view itself, so rootView
        // and its click listener cover the whole row.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_setting_item, this, true /*attachToRoot*/);
        leftIcon = findViewById(R.id.img_left_icon);
        textView = findViewById(R.id.tv_text);
    }

    /**
     * Sets the icon and the text in one call, using resource ids rather than a loaded drawable or
     * string.
     */
    public final void setIconAndText(@DrawableRes int iconResId, @StringRes int textResId) {
        if (leftIcon != null) {
            leftIcon.setImageResource(iconResId);
        }
        if (textView != null) {
            textView.setText(textResId);
        }
    }

    public final void setItemText(@NonNull String text) {
        if (textView != null) {
            textView.setText(text);
        }
    }

    public final void setLeftImageIcon(@DrawableRes int resId) {
        if (leftIcon != null) {
            leftIcon.setImageResource(resId);
        }
    }

    /**
     * The same value is applied to all four sides, in pixels, as View.setPadding expects. For
     * example, 8 gives 8 px on each edge and shrinks the drawn icon inside its fixed bounds.
     */
    public final void setLeftImageIconPadding(@Dimension int padding) {
        if (leftIcon != null) {
            leftIcon.setPadding(padding, padding, padding, padding);
        }
    }

    public final void setOnItemClickCallback(View.OnClickListener callback) {
        if (rootView != null) {
            // The caller's listener is wrapped rather than set directly, so clicks reach it
            // through ClickDispatcher.
            rootView.setOnClickListener(new ClickDispatcher(4, callback));
        }
    }
}
