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
        // A null value fails here or at unboxing, before any view changes.
        Intrinsics.checkNotNullExpressionValue(hidden, "it");
        View view;
        // True hides both views with 8 (View.GONE), false shows them with 0 (View.VISIBLE); a null
        // view is skipped.
        if (hidden.booleanValue()) {
            View groupView = this.group;
            if (groupView != null) groupView.setVisibility(8);
            view = this.view;
            if (view != null) view.setVisibility(8);
        } else {
            View groupView = this.group;
            if (groupView != null) groupView.setVisibility(0);
            view = this.view;
            if (view != null) view.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
