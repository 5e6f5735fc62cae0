/*
 * Gives visual press feedback by changing the image's alpha.
 */
package com.ff.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view that dims while pressed, so a tap shows.
 */
public class StateImageView extends AppCompatImageView {

    public StateImageView(Context context) {
        super(context);
    }

    public StateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Called after super so the pressed state is current. Any alpha set elsewhere is
        // overwritten on the next press change.
        setAlpha(pressed ? 0.6f : 1.0f);
    }
}
