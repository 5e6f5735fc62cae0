/*
 * Applies a Boolean to the visibility of a group view and an optional second view, so it can serve
 * as a Function1 body such as a LiveData observer. True sets both views to GONE, and false sets
 * both to VISIBLE.
 */
package analytics;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class VisibilityAction extends Lambda implements Function1 {

    public final View group, view;

    public VisibilityAction(ViewGroup viewGroup, View view) {
        super(1);
        this.group = viewGroup;
        this.view = view;
    }

    @Override
    public final Object invoke(Object value) {
        Boolean hidden = (Boolean) value;
        // A null value fails this check with an exception, so the observed data must not emit
        // null.
        Intrinsics.checkNotNullExpressionValue(hidden, "it");
        View view;
        // True hides both views, false shows them; a null view is skipped.
        if (hidden.booleanValue()) {
            View groupView = this.group;
            if (groupView != null) groupView.setVisibility(View.GONE);
            view = this.view;
            if (view != null) view.setVisibility(View.GONE);
        } else {
            View groupView = this.group;
            if (groupView != null) groupView.setVisibility(View.VISIBLE);
            view = this.view;
            if (view != null) view.setVisibility(View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
