/*
 * Draws a bar anchored at the left whose width follows the stored progress. show resets it to 0,
 * and setWebProgress clamps the value and redraws.
 */
package com.ff.android.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A thin bar over a web page showing its load progress (0 to 100); it hides itself at 100.
 */
public class WebProgress extends View {

    private final Paint paint = new Paint();
    private int progress;

    public WebProgress(Context context) {
        this(context, null);
    }

    public WebProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xff2196f3);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    /** Shows the bar from the start. */
    public void show() {
        progress = 0;
        setVisibility(VISIBLE);
        invalidate();
    }

    public void setWebProgress(int progress) {
        // Values are clamped, so 150 acts as 100 and hides the bar, and -5 acts as 0.
        this.progress = Math.max(0, Math.min(100, progress));
        setVisibility(this.progress < 100 ? VISIBLE : GONE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Worked: at width 400 and progress 25 the bar fills 100 pixels. The float divisor keeps
        // fractional widths.
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
