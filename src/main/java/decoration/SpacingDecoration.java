/*
 * Adds space under every row of a RecyclerView; the space is given in dp and turned into pixels at
 * layout time.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of the given number of dp below each list row.
 */
public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    public final int spacing;

    public SpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Density is read on every call, so 10 dp at density 2.625 gives 26.25, rounded to 26
        // pixels; the other sides are left as passed in.
        outRect.bottom = Math.round(spacing * view.getResources().getDisplayMetrics().density);
    }
}
