package app.ui.model;

import fa.l_2;

import ga.j_2;
import ga.k_2;

import kotlin.text.MatchResult;

// 转义的十六进制
public final class HexEscapeMapper extends k_2 implements l_2 {
    public static final HexEscapeMapper INSTANCE = new HexEscapeMapper();

    public HexEscapeMapper() {
        super(1);
    }

    /**
     * Element 1 is parsed as base 16, so "41" gives 65 and the result is "A". Text that is not hex
     * throws NumberFormatException.
     */
    @Override
    public final Object h(Object obj) {
        MatchResult it = (MatchResult) obj;
        j_2.f(it, "it");
        String hex = (String) it.getGroupValues().get(1);
        int hexValue = Integer.parseInt(hex, 16);
        return String.valueOf((char) hexValue);
    }
}
