/*
 * Gives visual press feedback by changing the text view's alpha.
 */
package com.ff.android.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that dims while pressed, so a tap shows.
 */
public class StateTextView extends AppCompatTextView {

    public StateTextView(Context context) {
        super(context);
    }

    public StateTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // Follows super so drawable states update first. Any alpha set elsewhere is lost at the
        // next press change.
        setAlpha(pressed ? 0.6f : 1.0f);
    }
}
