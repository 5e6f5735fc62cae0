/*
 * Collects two unrelated kinds of code: static helpers and an instance that answers app-level
 * queries. The Parcel writers append typed fields, each led by a header int that holds the field
 * id in its low 16 bits and the payload size in its high 16. Variable-size payloads are framed by
 * beginLengthPrefix and endLengthPrefix, which reserve a length and then back-fill it. Bit-level
 * helpers check a candidate frame header and pull a 33-bit timestamp from data read through tc1.
 * decodeAll fills the PlatformKeys decoded maps for the platform that the static platformSource
 * reports, and getValue reads those same maps by key prefix, so the order of those two calls
 * decides what getValue finds.
 */
package app.parcel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.webkit.CookieManager;

import androidx.appcompat.widget.WithHint;
import androidx.recyclerview.widget.RecyclerView;

import app.main.ParseResult;
import app.parser.TwitterParseSession;
import app.settings.SettingsStore;
import app.ui.model.PlayerController;
import appcontext.AppContext;

import com.afollestad.materialdialogs.MaterialDialog;

import com.ff.android.twxdownloader.R;
import com.ff.android.twxdownloader.ui.LoginHostAppActivity;
import com.ff.android.twxdownloader.ui.MainActivity;
import com.google.android.gms.internal.ads.f0_2;
import com.google.android.gms.internal.ads.h0_2;
import com.google.android.gms.internal.ads.jh1;
import com.google.android.gms.internal.ads.m40;
import com.google.android.gms.internal.ads.ns;
import com.google.android.gms.internal.ads.tc1;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.y9_2;

import config.AccountState;
import config.AppSettings;
import config.KeyResolver;
import config.PlatformSource;
import config.ValueStore;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import keys.PlatformKeys;

import kotlin.coroutines.CoroutineContext;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import o5.f_2;
import o5.s2_2;

import oa.a1_2;

import org.json.JSONObject;


/**
 * A single class stands in for nine interfaces at once. It has no instance fields, so every
 * instance answers each query the same way.
 */
public class ParcelWriter implements f_2, s2_2, AppSettings, KeyResolver, PlatformSource, ValueStore, SettingsStore, AccountState, u0.b_2 {

    /**
     * This and the next five fields are static slots typed by interface, and nothing in this class
     * assigns them. decodeAll reads platformSource and throws NullPointerException while it is
     * null.
     */
    public static AppSettings appSettings;

    public static KeyResolver keyResolver;

    public static PlatformSource platformSource;

    public static ValueStore valueStore;

    public static SettingsStore settingsStore;

    public static AccountState accountState;

    /**
     * This and SECOND_INSTANCE are two separate objects built when the class loads. Since the
     * class has no instance state, they behave the same.
     */
    public static final ParcelWriter FIRST_INSTANCE = new ParcelWriter();

    public static final ParcelWriter SECOND_INSTANCE = new ParcelWriter();

    /**
     * This array and FIREBASE_EVENT_KEYS both hold 16 entries, so an index that is valid in one is
     * valid in the other.
     */
    public static final String[] FIREBASE_EVENT_NAMES = {
        "firebase_last_notification", "first_open_time", "first_visit_time",
        "last_deep_link_referrer", "user_id", "last_advertising_id_reset",
        "first_open_after_install", "lifetime_user_engagement",
        "session_user_engagement", "non_personalized_ads", "ga_session_number",
        "ga_session_id", "last_gclid", "gbraid", "session_number", "session_id"
    };

    public static final String[] FIREBASE_EVENT_KEYS = {
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se",
        "_npa", "_sno", "_sid", "_lgclid", "_gbraid", "_sno", "_sid"
    };

    public static final int[] ROUNDED_CORNER_ATTRS =
            new int[] {
                R.attr.rd_bottom_left_radius,
                R.attr.rd_bottom_right_radius,
                R.attr.rd_radius,
                R.attr.rd_stroke_color,
                R.attr.rd_stroke_mode,
                R.attr.rd_stroke_width,
                R.attr.rd_top_left_radius,
                R.attr.rd_top_right_radius
            };

    public static final int[] ELEVATION_ATTRS =
            new int[] {
                R.attr.elevation
            };

    /**
     * The header ORs the field id with 0x40000, which is 4 << 16, a 4-byte payload; the id must
     * fit in 16 bits or it corrupts the size half. For example, field 3 gives a header of 0x40003
     * followed by 1 for true or 0 for false.
     */
    public static void writeBoolean(Parcel parcel, int i, boolean z) {
        parcel.writeInt(i | 0x40000);
        parcel.writeInt(z ? 1 : 0);
    }

    public static void writeBundle(Parcel parcel, int i, Bundle bundle) {
        // A null bundle writes nothing at all, so the field is simply absent rather than encoded
        // as null. Non-null payloads get a header, a placeholder length, the data and then the
        // back-filled length.
        if (bundle == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        parcel.writeBundle(bundle);
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    public static void writeByteArray(Parcel parcel, int i, byte[] bArr) {
        // This uses the same framing as writeBundle: nothing for null, otherwise a length-prefixed
        // block. The string, string-array, string-list and binder writers below follow the same
        // pattern.
        if (bArr == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        parcel.writeByteArray(bArr);
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    public static void writeStrongBinder(Parcel parcel, int i, IBinder iBinder) {
        if (iBinder == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        parcel.writeStrongBinder(iBinder);
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    public static void writeIntField(Parcel parcel, int i, int v) {
        // The header has size 4 in its high half, and the int follows directly with no length
        // prefix.
        parcel.writeInt(i | 0x40000);
        parcel.writeInt(v);
    }

    public static void writeLongField(Parcel parcel, int i, long v) {
        // 0x80000 is 8 << 16, matching the 8 bytes of a long. For example, field 2 gives header
        // 0x80002 followed by the long.
        parcel.writeInt(i | 0x80000);
        parcel.writeLong(v);
    }

    /**
     * i2 is handed unchanged to the element's own writeToParcel as its flags.
     */
    public static void writeParcelable(Parcel parcel, int i, Parcelable parcelable, int i2) {
        if (parcelable == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        parcelable.writeToParcel(parcel, i2);
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    public static void writeString(Parcel parcel, int i, String str) {
        if (str == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        parcel.writeString(str);
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    public static void writeStringArray(Parcel parcel, int i, String[] strings) {
        if (strings == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        parcel.writeStringArray(strings);
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    public static void writeStringList(Parcel parcel, int i, List list) {
        if (list == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        parcel.writeStringList(list);
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    public static void writeParcelableArray(Parcel parcel, int i, Parcelable[] parcelables, int i2) {
        if (parcelables == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        int length = parcelables.length;
        // The layout is the element count, then one entry per slot: a lone 0 for a null slot, or a
        // nested block from writeNestedParcelable. For example, [a, null] writes 2, a's block,
        // then 0, all inside one length-prefixed field.
        parcel.writeInt(length);
        for (int j = 0; j < length; j++) {
            Parcelable item = parcelables[j];
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, item, i2);
            }
        }
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    public static void writeParcelableList(Parcel parcel, int i, List parcelables) {
        if (parcelables == null) return;
        int beginLengthPrefix = beginLengthPrefix(i, parcel);
        // This works like writeParcelableArray, except that nested elements always get flags 0.
        // Each element is cast to Parcelable, so a list holding any other type throws
        // ClassCastException here.
        int size = parcelables.size();
        parcel.writeInt(size);
        for (int j = 0; j < size; j++) {
            Parcelable item = (Parcelable) parcelables.get(j);
            if (item == null) {
                parcel.writeInt(0);
            } else {
                writeNestedParcelable(parcel, item, 0);
            }
        }
        endLengthPrefix(beginLengthPrefix, parcel);
    }

    // Writes the field header with a placeholder length and returns where the payload starts.
    public static int beginLengthPrefix(int i, Parcel parcel) {
        // 0xffff0000 fills the whole size half with ones instead of a real size, which flags that
        // the next int holds the length. The returned position sits just past the placeholder, so
        // the placeholder is at the returned value minus 4.
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static int frameSizeFor(int bitrateIndex, tc1 parsableByteArray) {
        // A 4-bit index maps to a size. 1 gives 192. Indexes 2 to 5 double from 576, so 3 gives
        // 1152. Indexes 8 to 15 double from 256, so 9 gives 512. Index 0 or any value above 15
        // gives -1, which matchFrameHeader treats as a rejection.
        switch (bitrateIndex) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (bitrateIndex - 2);
            case 6:
                // Indexes 6 and 7 take their size from the data itself, as one more than the value
                // n() or q() yields.
                return parsableByteArray.n() + 1;
            case 7:
                return parsableByteArray.q() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (bitrateIndex - 8);
            default:
                return -1;
        }
    }

    /**
     * Positions data at reassemblyBufferLength with e(), checks a 4-byte header word, and reads a
     * 6-byte field only when the flag tests pass. Every failed check returns the same sentinel,
     * -9223372036854775807, which is Long.MIN_VALUE + 1.
     */
    public static long parseTimestamp(tc1 data, int reassemblyBufferLength, int nominalPacketLength) {
        data.e(reassemblyBufferLength);
        if (data.c - data.b < 5) return -9_223_372_036_854_775_807L;
        int headerWord = data.i();
        // Bit 0x800000 of the header word must be clear. Bits 8 to 20 (a 13-bit field) must equal
        // nominalPacketLength.
        if ((0x800000 & headerWord) != 0) return -9_223_372_036_854_775_807L;
        if (((headerWord >> 8) & 0x1fff) != nominalPacketLength) return -9_223_372_036_854_775_807L;
        boolean adaptationPresent = (headerWord & 0x20) != 0;
        // Reading the 6 bytes requires flag 0x20 in the header word, a value of at least 7 from
        // n(), at least 7 between c and b, and bit 0x10 set in the value n() yields.
        boolean pcrPresent = adaptationPresent && data.n() >= 7 && data.c - data.b >= 7 && (data.n() & 0x10) == 16;
        if (!pcrPresent) return -9_223_372_036_854_775_807L;
        byte[] pcrBytes = new byte[6];
        data.a(pcrBytes, 0, 6);
        long byte0 = pcrBytes[0] & 0xffL;
        long byte1 = pcrBytes[1] & 0xffL;
        long byte2 = pcrBytes[2] & 0xffL;
        long byte3 = pcrBytes[3] & 0xffL;
        long byte4 = (pcrBytes[4] & 0xffL) >> 7;
        // Builds 33 bits: bytes 0 to 3 give the top 32 bits (byte3 + byte3 is byte3 << 1), and the
        // top bit of byte 4 gives the lowest bit. For example, bytes 00 00 00 01 80 give 2 | 1 =
        // 3.
        return (byte0 << 25) | (byte1 << 17) | (byte2 << 9) | (byte3 + byte3) | byte4;
    }

    // Back-fills the payload length reserved by beginLengthPrefix.
    public static void endLengthPrefix(int i, Parcel parcel) {
        // Pass the exact value that the matching beginLengthPrefix returned, after the payload is
        // written. Nested begin/end pairs work as long as each end closes its own begin. For
        // example, a placeholder at 104 with the payload starting at 108 and now at 128 stores 20
        // at 104 and returns to 128.
        int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(i - 4);
        parcel.writeInt(dataPosition - i);
        parcel.setDataPosition(dataPosition);
    }

    public static void dispatchAfmaEvent(ns webView, String eventName, JSONObject params) {
        // The script wraps the call in (window.AFMA_ReceiveMessage || function() {}), so it runs a
        // no-op when that function is not defined on the page. eventName sits in single quotes and
        // params goes in as raw JSON.
        StringBuilder call = com.google.android.gms.ads.internal.client.a_2.i(
                "(window.AFMA_ReceiveMessage || function() {})('",
                eventName,
                "',",
                params.toString(),
                ");"
        );
        m40.zze("Dispatching AFMA event: ".concat(call.toString()));
        webView.zza(call.toString());
    }

    public static void dispatchJsEvent(ns webView, String eventName, String payload) {
        // Builds eventName(payload); with no quoting. For example, "cb" and "{}" become cb({});
        String str = eventName + "(" + payload + ");";
        webView.zza(str);
    }

    /**
     * Reads bits with u() and returns true only when every field matches format and the trailing
     * check byte matches a table-driven sum. Bits 12 to 15 index frameSizeFor, bits 8 to 11 pick
     * the sample-rate check, bits 4 to 7 are versionId, bits 1 to 3 are the id, and bit 0 must be
     * 0.
     */
    public static boolean matchFrameHeader(tc1 data, h0_2 format, int mask, f0_2 header) {
        int initialPos = data.b;
        long bits = data.u();
        long headerBits = bits >>> 16;
        // Everything above bit 15 must equal mask exactly. So isMpeg2, taken from the low bit of
        // headerBits, is really the low bit of mask.
        if (headerBits != mask) return false;
        boolean isMpeg2 = (headerBits & 1L) == 1L;
        long versionIndex = bits >> 12;
        long channelsIndex = bits >> 8;
        long protectionBit = bits >> 1;
        long paddingBit = bits & 1L;
        int versionId = (int) ((bits >> 4) & 0xfL);

        boolean versionValid;
        // versionId 0 to 7 must equal format.g - 1, so format.g 3 needs versionId 2. Values 8 to
        // 10 pass only when format.g is 2, and anything higher fails.
        if (versionId <= 7) {
            versionValid = versionId == format.g - 1;
        } else {
            versionValid = versionId <= 10 && format.g == 2;
        }
        if (!versionValid) return false;

        int id = (int) (protectionBit & 7L);
        // The 3-bit id must be 0 or equal format.i.
        if ((id == 0 || id == format.i) && paddingBit != 1L) {
            boolean ok = false;
            try {
                // header.a is written here before the later checks run, so it can hold a value
                // even when the method goes on to return false. When isMpeg2 is false, the value
                // read is scaled by format.b.
                long value = data.w();
                header.a = isMpeg2 ? value : value * format.b;
                ok = true;
            } catch (NumberFormatException ignored) {}
            if (!ok) return false;

            int frameSize = frameSizeFor((int) (versionIndex & 0xfL), data);
            // A frame size of -1 or one above format.b rejects the header.
            if (frameSize == -1 || frameSize > format.b) return false;

            int sampleRateKey = (int) (channelsIndex & 0xfL);
            // Key 0 skips the check. Keys 1 to 11 must equal format.f. Key 12 compares n() * 1000
            // with format.e, key 13 compares q(), and key 14 compares q() * 10. Key 15 always
            // fails. For example, key 14 with q() = 4410 expects format.e to be 44100.
            if (sampleRateKey != 0) {
                if (sampleRateKey <= 11) {
                    if (sampleRateKey != format.f) return false;
                } else {
                    int expectedSampleRate = format.e;
                    if (sampleRateKey == 12) {
                        int sr = data.n() * 1000;
                        if (sr != expectedSampleRate) return false;
                    } else if (sampleRateKey <= 14) {
                        int sr = data.q();
                        if (sampleRateKey == 14) sr *= 10;
                        if (sr != expectedSampleRate) return false;
                    } else {
                        return false;
                    }
                }
            }

            // Each step indexes jh1.l with the running value XOR the next byte. It covers bytes
            // from where this method began up to one byte short of position b after this read,
            // then compares the result with expectedCrc.
            int expectedCrc = data.n();
            int endPos = data.b;
            byte[] bytes = data.a_5;
            int pos = initialPos;
            int computed = 0;
            int byteEnd = endPos - 1;
            while (pos < byteEnd) {
                int val = (computed ^ (bytes[pos] & 0xff));
                computed = jh1.l[val];
                pos++;
            }
            if (expectedCrc == computed) {
                return true;
            }
        }
        return false;
    }

    public static void writeNestedParcelable(Parcel parcel, Parcelable parcelable, int i) {
        // The int at start is first written as 1 and later overwritten with the payload length, so
        // readers see a length where a null slot would show 0.
        int start = parcel.dataPosition();
        parcel.writeInt(1);
        int offset = parcel.dataPosition();
        parcelable.writeToParcel(parcel, i);
        int end = parcel.dataPosition();
        parcel.setDataPosition(start);
        parcel.writeInt(end - offset);
        parcel.setDataPosition(end);
    }

    public static final void cancelJob(CoroutineContext context, CancellationException cause) {
        // Looks up the element stored under a1_2.b_2.i in the context. When there is none, the
        // method does nothing; otherwise it passes cause to that element's N.
        a1_2.b_2 key = a1_2.b_2.i;
        a1_2 job = (a1_2) context.get(key);
        if (job != null) {
            job.N(cause);
        }
    }

    public static final RecyclerView.Adapter getRecyclerAdapter(MaterialDialog bottomSheetDialog) {
        // Returns null when the dialog's content layout has no RecyclerView, as well as when the
        // RecyclerView has no adapter.
        RecyclerView rv = bottomSheetDialog.getView().getContentLayout().getRecyclerView();
        return rv != null ? rv.getAdapter() : null;
    }

    public static void applyHintText(View container, EditorInfo editor, InputConnection ic) {
        // Does nothing without an InputConnection or when a hint is already set, so an existing
        // hintText is never overwritten.
        if (ic == null || editor.hintText != null) return;
        ViewParent vp = container.getParent();
        while (true) {
            // The walk stops at the first parent that is not a View, which includes null at the
            // top of the tree. The nearest WithHint ancestor supplies the hint, which may itself
            // be null.
            if (!(vp instanceof View)) return;
            if (vp instanceof WithHint) {
                WithHint tl = (WithHint) vp;
                CharSequence hint = tl.getHint();
                editor.hintText = hint;
                return;
            }
            vp = vp.getParent();
        }
    }

    public void setEnabledState(boolean enabled) {
        throw null;
    }

    public void setVisibleState(boolean visible) {
        throw null;
    }

    @Override
    public String resolve(String code, String name) {
        return null;
    }

    /** "debug" for a debuggable build, else "release". */
    @Override
    public String getBuildType() {
        // Reads the static AppContext.appContext, so that field must be set before this is called
        // or a NullPointerException follows.
        return (AppContext.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 ? "debug" : "release";
    }

    /** The versionName of the installed package, null when the package manager has none. */
    @Override
    public String getVersionName() {
        Context context = AppContext.appContext;
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** A new parse session for each parse the Home page starts. */
    @Override
    public PlayerController getPlayerController() {
        return new TwitterParseSession();
    }

    @Override
    public Class getDownloadActivityClass() {
        // MainActivity serves as both the download activity and the target activity below.
        return MainActivity.class;
    }

    @Override
    public Class getLoginActivityClass() {
        return LoginHostAppActivity.class;
    }

    @Override
    public Class getTargetActivity() {
        return MainActivity.class;
    }

    @Override
    public Class getEntryActivity() {
        // The entry activity is ParseResult rather than MainActivity.
        return ParseResult.class;
    }

    /** This app parses X (twx). */
    @Override
    public int getPlatform() {
        // In decodeAll, value 2 shares a case with 11 and decodes the twxEncoded map.
        return 2;
    }

    @Override
    public String hostPackageName() {
        return "com.twitter.android";
    }

    /** Signed in while the WebView cookie store holds the site's session cookie (auth_token). */
    @Override
    public boolean isLoggedIn() {
        CookieManager cookieManager = CookieManager.getInstance();
        String cookie = cookieManager.getCookie("https://x.com");
        if (cookie == null) {
            cookie = cookieManager.getCookie("https://twitter.com");
        }
        return cookie != null && cookie.contains("auth_token=");
    }

    @Override
    public Object n(u0.a_2 data) {
        // Never returns normally: data is thrown, caught as Throwable and rethrown through
        // rethrow$ without being wrapped.
        try {
            throw data;
        } catch (Throwable t) {
            throw rethrow$(t);
        }
    }

    // Decodes the encoded maps of the current platform: Base64, then XOR with a fixed key.
    public void decodeAll() {
        // requireNonNull throws NullPointerException when platformSource is unset. The locals
        // below only alias the PlatformKeys maps, so writing to them fills those shared static
        // maps.
        PlatformSource listener = platformSource;
        Objects.requireNonNull(listener);
        int source = listener.getPlatform();
        Map threadSafe = PlatformKeys.ezDecoded;
        Map fragIdMap = PlatformKeys.wbDecoded;
        Map encryptMap = PlatformKeys.insDecoded;
        Map threadCtrl = PlatformKeys.xhsDecoded;
        LinkedHashMap mixedMapA = PlatformKeys.pinEncoded;
        LinkedHashMap mixedMapB = PlatformKeys.wbEncoded;
        LinkedHashMap mixedMapC = PlatformKeys.ezEncoded;
        LinkedHashMap mixedMapD = PlatformKeys.xhsEncoded;
        LinkedHashMap mixedMapE = PlatformKeys.insEncoded;
        LinkedHashMap mixedMapF = PlatformKeys.ksEncoded;
        // 1 fills ks, 2 and 11 fill twx, 3 fills ins, 4 fills xhs, 5 fills ez, 6 fills wb, 7 fills
        // pin, and 10 fills th. 9 fills eight maps but not twx. put overwrites existing keys, so
        // running it again reproduces the same values.
        switch (source) {
            case 1:
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapF.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    // Flag 0 is Base64.DEFAULT. The decoded bytes become a string with the
                    // Charsets.UTF_8 charset before the per-character step.
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    // The key has 12 chars, so char 13 of the text uses key[1]. Because XOR undoes
                    // itself, encoding a new value means XOR with this key by position, then UTF-8
                    // bytes, then Base64.
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    PlatformKeys.ksDecoded.put(k, decoded);
                }
                break;
            case 2:
            // Unlike most branches, this one reads PlatformKeys.twxEncoded directly rather than
            // through a local.
            case 11:
                for (Map.Entry entry : PlatformKeys.twxEncoded.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int pos = 0; pos < len; pos++) {
                        char ch = base64.charAt(pos);
                        arr[pos] = (char)(ch ^ key[pos % (key.length)]);
                    }
                    String decoded = new String(arr);
                    PlatformKeys.twxDecoded.put(k, decoded);
                }
                break;
            case 3:
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapE.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        // key XOR ch gives the same result as ch XOR key in the other branches,
                        // since XOR is commutative.
                        arr[i2] = (char)(key[i2 % (key.length)] ^ ch);
                    }
                    String decoded = new String(arr);
                    encryptMap.put(k, decoded);
                }
                break;
            case 4:
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapD.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(key[i2 % (key.length)] ^ ch);
                    }
                    String decoded = new String(arr);
                    threadCtrl.put(k, decoded);
                }
                break;
            case 5:
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapC.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(key[i2 % (key.length)] ^ ch);
                    }
                    String decoded = new String(arr);
                    threadSafe.put(k, decoded);
                }
                break;
            case 6:
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapB.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(key[i2 % (key.length)] ^ ch);
                    }
                    String decoded = new String(arr);
                    fragIdMap.put(k, decoded);
                }
                break;
            case 7:
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapA.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    PlatformKeys.pinDecoded.put(k, decoded);
                }
                break;
            // Decodes xhs, ins, wb, ez, pin, hk, th and ks in that order, each into its own
            // decoded map.
            case 9:
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapD.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    threadCtrl.put(k, decoded);
                }
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapE.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(key[i2 % (key.length)] ^ ch);
                    }
                    String decoded = new String(arr);
                    encryptMap.put(k, decoded);
                }
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapB.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    fragIdMap.put(k, decoded);
                }
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapC.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    threadSafe.put(k, decoded);
                }
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapA.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    PlatformKeys.pinDecoded.put(k, decoded);
                }
                for (Map.Entry entry : PlatformKeys.hkEncoded.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    PlatformKeys.hkDecoded.put(k, decoded);
                }
                for (Map.Entry entry : PlatformKeys.thEncoded.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    PlatformKeys.thDecoded.put(k, decoded);
                }
                for (Map.Entry entry : (Set<Map.Entry>) mixedMapF.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    PlatformKeys.ksDecoded.put(k, decoded);
                }
                break;
            case 10:
                for (Map.Entry entry : PlatformKeys.thEncoded.entrySet()) {
                    String k = (String) entry.getKey();
                    String v = (String) entry.getValue();
                    byte[] raw = Base64.decode(v, 0);
                    String base64 = new String(raw, Charsets.UTF_8);
                    char[] arr = new char[base64.length()];
                    char[] key = "CustomKey123".toCharArray();
                    int len = base64.length();
                    for (int i2 = 0; i2 < len; i2++) {
                        char ch = base64.charAt(i2);
                        arr[i2] = (char)(ch ^ key[i2 % (key.length)]);
                    }
                    String decoded = new String(arr);
                    PlatformKeys.thDecoded.put(k, decoded);
                }
                break;
            // Value 8, and any value without a case, decodes nothing and leaves every map
            // unchanged.
            default:
                break;
        }
    }

    // Looks up the decoded value by the platform prefix of the key.
    @Override
    public String getValue(kotlin.Pair params) {
        Object key = params.getFirst();
        // params.first must be a String, or this cast throws.
        String keyStr = (String) key;
        String result = "";
        // Passing false makes the match case-sensitive, the same as String.startsWith below. None
        // of the nine prefixes is a prefix of another, so the order of the checks does not change
        // which map a key reaches. For example, "twx_a" reaches twxDecoded, and "" is returned
        // when that map lacks it.
        if (StringsKt.startsWith(keyStr, "xhs", false)) {
            String v = (String) PlatformKeys.xhsDecoded.get(key);
            if (v != null) return v;
            return result;
        }
        boolean matchWb = keyStr.startsWith("wb");
        Map fallbackMap = PlatformKeys.insDecoded;
        if (matchWb) {
            String v = (String) PlatformKeys.wbDecoded.get(key);
            if (v != null) return v;
            return result;
        }
        if (keyStr.startsWith("ez")) {
            String v = (String) PlatformKeys.ezDecoded.get(key);
            if (v != null) return v;
            return result;
        }
        if (keyStr.startsWith("pin")) {
            String v = (String) PlatformKeys.pinDecoded.get(key);
            if (v != null) return v;
            return result;
        }
        if (keyStr.startsWith("ins")) {
            String v = (String) fallbackMap.get(key);
            if (v != null) return v;
            return result;
        }
        if (keyStr.startsWith("hk")) {
            String v = (String) PlatformKeys.hkDecoded.get(key);
            if (v != null) return v;
            return result;
        }
        if (keyStr.startsWith("th")) {
            String v = (String) PlatformKeys.thDecoded.get(key);
            if (v != null) return v;
            return result;
        }
        if (keyStr.startsWith("twx")) {
            String v = (String) PlatformKeys.twxDecoded.get(key);
            if (v != null) return v;
            return result;
        }
        if (keyStr.startsWith("ks")) {
            String v = (String) PlatformKeys.ksDecoded.get(key);
            if (v != null) return v;
            return result;
        }
        // A key with none of the known prefixes is looked up in insDecoded, the same map the "ins"
        // branch reads.
        String fallback = (String) fallbackMap.get(key);
        if (fallback != null) return fallback;
        return result;
    }

    @Override
    public Object zza_3() {
        // Gets the object from y9_2.q.get(), casts it to ba_2, casts the result of l() to int, and
        // boxes it as an Integer.
        return Integer.valueOf((int) ((ba_2) y9_2.q.get()).l());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable is thrown
        // unchanged. Callers can write throw rethrow$(t) because the declared RuntimeException
        // result is never actually returned.
        throw (T) thrown;
    }
}
