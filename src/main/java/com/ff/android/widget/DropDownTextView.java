/*
 * A layout that holds the expand state for a text block. No constructor sets contentView or
 * arrowButton, so they stay null until assigned, and collapsed starts false.
 */
package com.ff.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;

/**
 * A text whose content view its arrow button shows and hides (DropdownClickHandler).
 */
public class DropDownTextView extends LinearLayout {

    public boolean collapsed;
    public View contentView;
    public MaterialButton arrowButton;

    public DropDownTextView(Context context) {
        super(context);
    }

    public DropDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
