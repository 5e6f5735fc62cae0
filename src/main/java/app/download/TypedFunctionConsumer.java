package app.download;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards each value to the wrapped function; both kind branches behave identically.
 */
public final class TypedFunctionConsumer implements Consumer {
    public final Function1 function;
    public final int this$0;

    public TypedFunctionConsumer(int kind, Function1 function1) {
        this.this$0 = kind;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.this$0;
        Function1 function1 = this.function;
        switch (kind) {
            case 0:
                // The function must be non-null when a value arrives, or this check throws.
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
            default:
                Intrinsics.checkNotNullParameter(function1, "$tmp0");
                function1.invoke(obj);
                return;
        }
    }
}
