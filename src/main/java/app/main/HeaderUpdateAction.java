/*
 * Adapts a login-status value to NavigationHostActivity.updateHeader, so the host's drawer header
 * and logout item follow each new Boolean; invoke returns Unit.
 */
package app.main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HeaderUpdateAction extends Lambda implements Function1 {
    public final NavigationHostActivity host;

    public HeaderUpdateAction(NavigationHostActivity host) {
        super(1);
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Boolean argument throws ClassCastException, and a null one fails the check below
        // before the header is touched.
        Boolean value = (Boolean) obj;
        Intrinsics.checkNotNullExpressionValue(value, "it");
        NavigationHostActivity.updateHeader(host, value.booleanValue());
        return Unit.INSTANCE;
    }
}
