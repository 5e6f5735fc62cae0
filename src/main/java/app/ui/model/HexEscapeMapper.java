/*
 * Replaces a regex match with the single character whose code is group 1 read as hexadecimal; for
 * example, group "41" gives 65 and thus "A".
 */
package app.ui.model;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.MatchResult;

// 转义的十六进制
public final class HexEscapeMapper extends Lambda implements Function1 {
    public static final HexEscapeMapper INSTANCE = new HexEscapeMapper();

    public HexEscapeMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        MatchResult it = (MatchResult) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        String hex = (String) it.getGroupValues().get(1);
        // Non-hex text throws NumberFormatException, and the char cast keeps only the low 16 bits.
        int hexValue = Integer.parseInt(hex, 16);
        return String.valueOf((char) hexValue);
    }
}
