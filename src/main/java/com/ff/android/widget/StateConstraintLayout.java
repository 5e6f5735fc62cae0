/*
 * Gives visual press feedback by changing the layout's alpha.
 */
package com.ff.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * A constraint layout that dims while pressed, so a tap shows.
 */
public class StateConstraintLayout extends ConstraintLayout {

    public StateConstraintLayout(Context context) {
        super(context);
    }

    public StateConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // super runs first so the pressed state updates. This alpha replaces any set elsewhere, so
        // each press change resets it to 1.0 or 0.6.
        setAlpha(pressed ? 0.6f : 1.0f);
    }
}
