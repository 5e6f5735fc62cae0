// Stand-in for kotlinx-coroutines' internal Symbol, which R8 merged into an ads-package class with
// a kind: a named marker object.
package com.google.android.gms.internal.ads;

public final class u20 {

    private final String symbol;

    public u20(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return '<' + symbol + '>';
    }
}
