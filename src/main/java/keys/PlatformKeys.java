/*
 * Keeps nine pairs of process-wide string maps, one Encoded and one Decoded map per platform
 * prefix. Each field is a public static final reference: the map objects are fixed, but any code
 * in the process can add and read their entries. LinkedHashMap keeps insertion order, so iterating
 * a map gives keys in the order they were put.
 */
package keys;

import java.util.LinkedHashMap;

/**
 * Per-platform key tables: the encoded values and what ParcelWriter.decodeAll makes of them. The
 * app's values are not part of this source, so every table starts empty.
 */
public final class PlatformKeys {
    /**
     * Nothing links an Encoded map to its Decoded partner, so whoever fills them must keep both in
     * step. LinkedHashMap is not synchronized, so writes from several threads need outside
     * locking.
     */
    public static final LinkedHashMap<String, String> twxEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> twxDecoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> ksEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> ksDecoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> insEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> insDecoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> xhsEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> xhsDecoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> pinEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> pinDecoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> wbEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> wbDecoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> ezEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> ezDecoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> hkEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> hkDecoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> thEncoded = new LinkedHashMap<>();
    public static final LinkedHashMap<String, String> thDecoded = new LinkedHashMap<>();

    private PlatformKeys() {
    }
}
