/*
 * Gathers static helpers and small interface implementations in one class that has no instance
 * fields. The helpers build DownloadItemData from a stored entity, a download task or another
 * item, read and write little-endian integers and zlib data on byte streams, and look up audio
 * frame lengths from fixed tables. Others validate and decode UTF-8 sequences, escape bytes
 * C-style, hash strings with SHA-256 and handle Kotlin continuations and Result values. The
 * little-endian readers rest on readFully, so a short stream throws instead of yielding partial
 * data. Checked exceptions from hashing and from failed Results leave through sneakyRethrow
 * without being declared, and the instance method h turns AES-CTR-HMAC key parameters into a Tink
 * key.
 */
package app.ui.model;

import android.app.UiModeManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.MotionEvent;

import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout;
import com.afollestad.materialdialogs.utils.ViewsKt;
import com.ff.android.base_app.database.VideoEntity;
import com.ff.android.twxdownloader.R;
import com.google.android.gms.ads.internal.client.zza;
import com.google.android.gms.internal.ads.a02;
import com.google.android.gms.internal.ads.c00;
import com.google.android.gms.internal.ads.c12;
import com.google.android.gms.internal.ads.c42;
import com.google.android.gms.internal.ads.d12;
import com.google.android.gms.internal.ads.fq;
import com.google.android.gms.internal.ads.hu1;
import com.google.android.gms.internal.ads.iu1;
import com.google.android.gms.internal.ads.jx1;
import com.google.android.gms.internal.ads.ku1;
import com.google.android.gms.internal.ads.kx1;
import com.google.android.gms.internal.ads.lu1;
import com.google.android.gms.internal.ads.mf1;
import com.google.android.gms.internal.ads.na0;
import com.google.android.gms.internal.ads.ot;
import com.google.android.gms.internal.ads.ot1;
import com.google.android.gms.internal.ads.q42;
import com.google.android.gms.internal.ads.s02;
import com.google.android.gms.internal.ads.sk0;
import com.google.android.gms.internal.ads.tz1;
import com.google.android.gms.internal.ads.u12;
import com.google.android.gms.internal.ads.u20;
import com.google.android.gms.internal.ads.vx1;
import com.google.android.gms.internal.ads.w02;
import com.google.android.gms.internal.ads.y02;
import com.google.android.gms.internal.ads.yb0;
import com.google.android.gms.internal.ads.yz1;
import com.google.android.gms.internal.ads.zb0;
import com.google.android.gms.internal.ads.ze;
import com.google.android.gms.internal.ads.zj0;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.y9_2;

import app.parcel.ParcelWriter;

import download.data.DownloadItemData;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import kotlin.collections.ArraysKt;
import kotlin.text.Charsets;
import o5.a0_2;
import o5.s2_2;

import oa.h_2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

import config.AppSettings;

import tasks.DownloadTask;
import tasks.ProgressInfo;

public class MediaUtils implements kx1, ot, sk0, s2_2, r5.a_2 {
    public static final int[] layerValues = {1, 2, 3, 6};
    /**
     * mpegFrameLength bounds version by this array's length of three and picks its formula from
     * the entry found there.
     */
    public static final int[] mpeg1SampleRates;
    public static final int[] mpeg2SampleRates;
    public static final int[] channelCounts;
    /**
     * mpegFrameLength reads this at bitrateIndex >> 1 for the 48000 and 32000 rows; its 19 entries
     * line up one-to-one with frameSizeTable.
     */
    public static final int[] bitrateTable;
    /**
     * mpegFrameLength doubles an entry here, plus the low bit of bitrateIndex, for the 44100 row
     * only.
     */
    public static final int[] frameSizeTable;
    public static UiModeManager uiModeManager;
    public static final MediaUtils defaultInstance;
    public static final zb0 zeroArrayFactory;
    public static final fq stateFlowFactory;
    public static final fq handlerFactory;
    public static final MediaUtils sharedInstance;
    public static final yb0 sharedValueFactory;
    public static final ze sharedSizeFactory;
    public static final zj0 sharedCounterFactory;
    public static final na0 sharedRetryFactory;
    public static final zb0 sharedZeroFactory;
    public static final MediaUtils sharedFlagInstance;
    public static final mf1 sharedMapperFactory;
    public static final zb0 sharedSixFactory;
    public static final MediaUtils cachedInstance;
    public static final int[] foregroundColorAttr;
    public static final MediaUtils lazyInstance;
    public static final u20 removedTaskMarker;
    public static final u20 closedEmptyMarker;

    static {
        int[] sampleRates = {48000, 44100, 32000};
        mpeg1SampleRates = sampleRates;
        int[] sampleRates2 = {24000, 22050, 16000};
        mpeg2SampleRates = sampleRates2;
        int[] counts = {2, 1, 2, 3, 3, 4, 4, 5};
        channelCounts = counts;
        int[] rates = {32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 384, 448, 512, 576, 640};
        bitrateTable = rates;
        int[] sizes = {69, 87, 104, 121, 139, 174, 208, 243, 278, 348, 417, 487, 557, 696, 835, 975, 1114, 1253, 1393};
        frameSizeTable = sizes;
        // Each instance created here is a separate object, but the class declares no instance
        // fields, so all of them behave identically.
        defaultInstance = new MediaUtils();
        zeroArrayFactory = new zb0(0);
        stateFlowFactory = new fq(3);
        handlerFactory = new fq(4);
        sharedInstance = new MediaUtils();
        sharedValueFactory = new yb0(2);
        sharedSizeFactory = new ze(5);
        sharedCounterFactory = new zj0(3);
        sharedRetryFactory = new na0(5);
        sharedZeroFactory = new zb0(4);
        sharedFlagInstance = new MediaUtils();
        sharedMapperFactory = new mf1(8);
        sharedSixFactory = new zb0(6);
        cachedInstance = new MediaUtils();
        foregroundColorAttr = new int[]{R.attr.forgroundColor};
        lazyInstance = new MediaUtils();
        removedTaskMarker = new u20("REMOVED_TASK", 1);
        closedEmptyMarker = new u20("CLOSED_EMPTY", 1);
    }

    @NotNull
    public static final DownloadItemData copyMediaItem(@NotNull DownloadItemData item) {
        // The copy keeps ids, text, URLs, size, duration and type, resets progress to 0.0f and
        // passes null in the sixth and sixteenth positions; the trailing int is a fixed literal,
        // different in each of the three builders here.
        Intrinsics.checkNotNullParameter(item, "<this>");
        return new DownloadItemData(item.downloadId, item.videoId, item.authorName, item.videoTitle, item.videoCoverUrl, null, item.videoDownloadUrl, item.videoWidth, item.videoHeight, 0.0f, item.savedPath, item.originUrl, item.authorHomeUrl, item.authorAvatarUrl, item.authorShortName, null, item.totalSize, item.videoDurationMills, item.mediaType, 1868320);
    }

    @NotNull
    public static final DownloadItemData entityToMediaItem(@NotNull VideoEntity entity) {
        // A null width or height from the entity becomes 0, and videoSavePath fills both the sixth
        // and the eleventh constructor positions.
        Integer storedWidth = entity.videoWidth;
        int width = storedWidth != null ? storedWidth : 0;
        Integer storedHeight = entity.videoHeight;
        return new DownloadItemData(entity.downloadId, entity.videoId, entity.authorName, entity.videoTitle, entity.videoCoverUrl, entity.videoSavePath, entity.videoDownloadUrl, width, storedHeight != null ? storedHeight : 0, 0.0f, entity.videoSavePath, entity.originUrl, entity.authorHomeUrl, entity.authorAvatarUrl, entity.authorShortName, null, entity.totalSize, entity.videoDurationMills, entity.mediaType, 1868288);
    }

    public static final boolean hasVisibleContent(@Nullable DialogActionButtonLayout buttonLayout) {
        if (buttonLayout == null) {
            return false;
        }
        // True when at least one button is visible or the checkbox prompt is visible; a layout
        // with neither counts as empty.
        return !(buttonLayout.getVisibleButtons().length == 0) || ViewsKt.isVisible(buttonLayout.getCheckBoxPrompt());
    }

    @NotNull
    public static final DownloadItemData toMediaItem(@NotNull DownloadTask downloadTask, @NotNull ItemData itemData, @Nullable ProgressInfo progressInfo) {

        // Progress comes from progressInfo when given, else 0.0f, while the progress object itself
        // falls back to downloadTask.progressInfo; videoId is null and totalSize is 0.
        return new DownloadItemData(downloadTask.getId(), null, itemData.authorName, itemData.title, itemData.coverUrl,
                downloadTask.localPath, itemData.downloadUrl, itemData.width, itemData.height, progressInfo != null ? progressInfo.progress : 0.0f,
                null, itemData.originUrl, itemData.authorHomeUrl, null, itemData.authorShortName,
                progressInfo != null ? progressInfo : downloadTask.progressInfo,
                0L, itemData.durationMillis, itemData.mediaType, 1909762);
    }

    @Override
    public vx1 h(ot1 parameters) throws GeneralSecurityException {
        ku1 keyParameters = (ku1) parameters;
        jx1 serialization = lu1.a;
        c12 key = d12.x();
        key.j("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey");
        c42 aesCtrHmacKeyBuilder = tz1.x();
        c42 aesCtrKeyBuilder = yz1.y();
        c42 aesCtrParamsBuilder = a02.y();
        // Every setter is preceded by h() on the same builder, and e() builds each message before
        // it is nested into its parent; the code keeps this pairing throughout.
        aesCtrParamsBuilder.h();
        a02.B((a02) aesCtrParamsBuilder.q, keyParameters.c);
        a02 valueA = (a02) aesCtrParamsBuilder.e();
        aesCtrKeyBuilder.h();
        yz1.D((yz1) aesCtrKeyBuilder.q, valueA);
        aesCtrKeyBuilder.h();
        yz1.E((yz1) aesCtrKeyBuilder.q, keyParameters.a);
        yz1 valueA2 = (yz1) aesCtrKeyBuilder.e();
        aesCtrHmacKeyBuilder.h();
        tz1.C((tz1) aesCtrHmacKeyBuilder.q, valueA2);
        c42 hmacKeyBuilder = w02.y();
        c42 hmacParamsBuilder = y02.z();
        hmacParamsBuilder.h();
        y02.D((y02) hmacParamsBuilder.q, keyParameters.d);
        hu1 hashType = keyParameters.f;
        // The hash type maps one-to-one onto SHA1 through SHA512; any other value throws
        // GeneralSecurityException before a key is produced.
        if (hu1.b.equals(hashType)) {
            s02 hashTypeProto = s02.SHA1;
            hmacParamsBuilder.h();
            y02.C((y02) hmacParamsBuilder.q, hashTypeProto);
        } else if (hu1.c.equals(hashType)) {
            s02 hashTypeProto = s02.SHA224;
            hmacParamsBuilder.h();
            y02.C((y02) hmacParamsBuilder.q, hashTypeProto);
        } else if (hu1.d.equals(hashType)) {
            s02 hashTypeProto = s02.SHA256;
            hmacParamsBuilder.h();
            y02.C((y02) hmacParamsBuilder.q, hashTypeProto);
        } else if (hu1.e.equals(hashType)) {
            s02 hashTypeProto = s02.SHA384;
            hmacParamsBuilder.h();
            y02.C((y02) hmacParamsBuilder.q, hashTypeProto);
        } else {
            if (!hu1.f.equals(hashType)) {
                throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hashType)));
            }
            s02 hashTypeProto = s02.SHA512;
            hmacParamsBuilder.h();
            y02.C((y02) hmacParamsBuilder.q, hashTypeProto);
        }
        Object e = hmacParamsBuilder.e();
        hmacKeyBuilder.h();
        w02.D((w02) hmacKeyBuilder.q, (y02) e);
        hmacKeyBuilder.h();
        w02.E((w02) hmacKeyBuilder.q, keyParameters.b);
        w02 valueA3 = (w02) hmacKeyBuilder.e();
        aesCtrHmacKeyBuilder.h();
        tz1.D((tz1) aesCtrHmacKeyBuilder.q, valueA3);
        key.k(((tz1) aesCtrHmacKeyBuilder.e()).a());
        iu1 variant = keyParameters.e;
        // The variant maps to TINK, CRUNCHY or RAW, and any other variant throws too, so a key is
        // returned only when both lookups succeed.
        if (iu1.b.equals(variant)) {
            key.i(u12.TINK);
        } else if (iu1.c.equals(variant)) {
            key.i(u12.CRUNCHY);
        } else {
            if (!iu1.d.equals(variant)) {
                throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(variant)));
            }
            key.i(u12.RAW);
        }
        return vx1.a((d12) key.e());
    }

    public static void writeLittleEndian(ByteArrayOutputStream os, long value, int n) throws IOException {
        long j = value;
        byte[] littleEndianBuffer = new byte[n];
        for (int i = 0; i < n; i++) {
            // Byte i takes bits 8i to 8i+7, least significant first: value 258 with n 2 writes 2
            // then 1. Higher bits are dropped, and for n above 8 the shift count wraps modulo 64,
            // so later bytes repeat earlier ones.
            littleEndianBuffer[i] = (byte) ((j >> (i * 8)) & (long) 255);
        }
        os.write(littleEndianBuffer);
    }

    public static void writeUnsignedShort(int value, ByteArrayOutputStream os) throws IOException {
        // Only the low 16 bits are kept: 65536 comes out as two zero bytes.
        MediaUtils.writeLittleEndian(os, value, 2);
    }

    public static int toOneBased(int i) {
        // Inputs 0 through 13 map to one more than themselves; anything else, including negatives
        // and 14, gives 0.
        switch (i) {
            case 0:
                return 1;
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            case 7:
                return 8;
            case 8:
                return 9;
            case 9:
                return 10;
            case 10:
                return 11;
            case 11:
                return 12;
            case 12:
                return 13;
            case 13:
                return 14;
            default:
                return 0;
        }
    }

    @NotNull
    public static final Object[] newObjectArray(int size) {
        if (size >= 0) {
            Object[] objectArray = new Object[size];
            return objectArray;
        }
        throw new IllegalArgumentException("capacity must be non-negative.".toString());
    }

    public static boolean hasSource(MotionEvent event, int source) {
        // Every bit of source must be set in the event's source: event bits 3 with source 1 gives
        // true, event bits 1 with source 3 gives false.
        return (event.getSource() & source) == source;
    }

    public static int mpegFrameLength(int version, int bitrateIndex) {
        // An out-of-range version or a negative bitrateIndex returns -1 instead of throwing.
        if (version < 0 || version >= mpeg1SampleRates.length || bitrateIndex < 0) {
            return -1;
        }
        // Two consecutive bitrateIndex values share a table row, and bitrateIndex 38 or more lands
        // past the 19 entries and returns -1.
        int index = bitrateIndex >> 1;
        if (index >= bitrateTable.length) {
            return -1;
        }
        int i = mpeg1SampleRates[version];
        // Only this row uses the low bit of bitrateIndex: 18 gives 2 * 348 = 696 and 19 gives 2 *
        // (348 + 1) = 698.
        if (i == 44100) {
            return 2 * (frameSizeTable[index] + (bitrateIndex & 1));
        }
        int kbps = bitrateTable[index];
        // Version 0 (48000) with bitrateIndex 18 gives 160 * 4 = 640, and version 2 (32000) gives
        // 160 * 6 = 960.
        return i == 32000 ? kbps * 6 : kbps * 4;
    }

    @NotNull
    public static final i0.f_2 wrapHandler(@NotNull h_2 handler) {
        return new i0.f_2<>(handler);
    }

    @NotNull
    public static byte[] deflate(@NotNull byte[] src) throws IOException {
        // The output is a zlib stream, so even an empty src yields a short non-empty result.
        Deflater deflater = new Deflater(Deflater.BEST_SPEED);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The stream closes before the finally runs, which finishes the compressed data first; a
        // stream handed its own deflater does not end it, hence the explicit end().
        try (DeflaterOutputStream stream = new DeflaterOutputStream(output, deflater)) {
            stream.write(src);
        } finally {
            deflater.end();
        }
        return output.toByteArray();
    }

    @NotNull
    public static final Continuation createCoroutine(@NotNull Object resultProducer, @NotNull Continuation coroutine, @NotNull Function2 appCheckProvider) {
        // A lambda that is already a BaseContinuationImpl creates its own continuation bound to
        // resultProducer.
        Intrinsics.checkNotNullParameter(appCheckProvider, "<this>");
        Intrinsics.checkNotNullParameter(coroutine, "completion");
        if (appCheckProvider instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) appCheckProvider).create(resultProducer, coroutine);
        }
        CoroutineContext coroutineContext = coroutine.getContext();
        // Other functions are wrapped: a reference match with EmptyCoroutineContext.INSTANCE picks
        // y9.b_2, which gets no context, and any other context is passed to y9.c_2.
        return coroutineContext == EmptyCoroutineContext.INSTANCE ? new y9.b_2(resultProducer, coroutine, appCheckProvider) : new y9.c_2(coroutine, coroutineContext, appCheckProvider, resultProducer);
    }

    @NotNull
    public static final Result.Failure toFailureResult(@NotNull Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    public static String escapeBytes(androidx.datastore.preferences.protobuf.i_2 input) {
        // This capacity is only a starting size, since each escaped byte adds one or three more
        // characters.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            int b = input.c(i);
            String escaped;
            // Quote, apostrophe and backslash get a backslash prefix, and control bytes 7 through
            // 13 get their single-letter escapes.
            switch (b) {
                case 34:
                    escaped = "\\\"";
                    break;
                case 39:
                    escaped = "\\'";
                    break;
                case 92:
                    escaped = "\\\\";
                    break;
                default:
                    switch (b) {
                        case 7:
                            escaped = "\\a";
                            break;
                        case 8:
                            escaped = "\\b";
                            break;
                        case 9:
                            escaped = "\\t";
                            break;
                        case 10:
                            escaped = "\\n";
                            break;
                        case 11:
                            escaped = "\\v";
                            break;
                        case 12:
                            escaped = "\\f";
                            break;
                        case 13:
                            escaped = "\\r";
                            break;
                        default:
                            // Non-printable bytes become a three-digit octal escape
                            if (!(b >= 32 && b <= 126)) {
                                builder.append('\\');
                                builder.append((char) (((b >>> 6) & 3) + 48));
                                builder.append((char) (((b >>> 3) & 7) + 48));
                                // The last octal digit replaces b so the shared append emits it:
                                // byte 200 gives digits 3, 1, 0 and thus \310. Only the low eight
                                // bits feed the digits, so a signed -56 yields the same.
                                b = (b & 7) + 48;
                            }
                            escaped = String.valueOf((char) b);
                    }
            }
            builder.append(escaped);
        }
        return builder.toString();
    }

    public static String sha256Hex(@NotNull String input) {
        try {
            byte[] digest;
            Intrinsics.checkNotNullParameter(input, "input");
            byte[] bytes = input.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
            digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            Intrinsics.checkNotNullExpressionValue(digest, "digest");
            String hex = "";
            // %x on a negative Byte prints its unsigned value, so each byte becomes exactly two
            // lowercase digits and the result is always 64 characters.
            for (byte b : digest) {
                StringBuilder createHexString = new StringBuilder(hex);
                String format = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(this, *args)");
                createHexString.append(format);
                hex = createHexString.toString();
            }
            return hex;
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    public static final void touchCoroutineSuspended() {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    }

    @NotNull
    public static final Continuation intercepted(@NotNull Continuation result) {
        z9.c_2 continuationImpl;
        Intrinsics.checkNotNullParameter(result, "<this>");
        // Only z9.c_2 continuations are intercepted; any other continuation is returned as given.
        if (result instanceof z9.c_2) {
            continuationImpl = (z9.c_2) result;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            // Field r holds the intercepted result. When it is empty and the context has no
            // interceptor, or the interceptor returns null, the continuation itself is stored and
            // returned.
            result = continuationImpl.r;
            if (result == null) {
                ContinuationInterceptor interceptor = continuationImpl.getContext().get(ContinuationInterceptor.Key);
                if (interceptor == null || (result = interceptor.interceptContinuation(continuationImpl)) == null) {
                    result = continuationImpl;
                }
                continuationImpl.r = result;
            }
        }
        return result;
    }

    /**
     * Only a Result.Failure throws, and it throws the stored exception itself, even a checked one.
     * Every other value returns normally.
     */
    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof Result.Failure) {
                throw ((Result.Failure) result).exception;
            }
        } catch (Throwable th) {
            throw sneakyRethrow(th);
        }
    }

    public static final Map toSingletonMap(Map map) {
        // Takes the first entry in iteration order and drops the rest; an empty map throws
        // NoSuchElementException from next(), and the returned map is immutable.
        Map.Entry entry = (Map.Entry) map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    /**
     * T is inferred as RuntimeException at each call, so checked exceptions pass the compiler
     * undeclared. The erased cast does nothing at run time, and the method never returns; its
     * return type only lets callers write throw sneakyRethrow(th).
     */
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable th) throws T {
        throw (T) th;
    }

    public static final int capacityFor(int size) {
        // Negative sizes pass through unchanged, and sizes 0 to 2 just add one.
        if (size < 0) {
            return size;
        }
        if (size < 3) {
            return size + 1;
        }
        if (size < 1073741824) {
            // Dividing by 0.75 matches HashMap's default load factor: 12 gives 12 / 0.75 + 1 = 17.
            // From 2^30 upward the result is Integer.MAX_VALUE.
            return (int) ((((float) size) / 0.75f) + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static byte[] readFully(@NotNull InputStream input, int n) throws IOException {
        // An n of 0 returns an empty array without reading, and a negative n fails on the
        // allocation.
        byte[] result = new byte[n];
        int offset = 0;
        while (offset < n) {
            // A read may return fewer bytes than asked, so the loop continues from offset until n
            // bytes are in; reaching the end of the stream first throws IllegalStateException.
            int read = input.read(result, offset, n - offset);
            if (read < 0) {
                throw new IllegalStateException("Not enough bytes to read: " + n);
            }
            offset += read;
        }
        return result;
    }

    @NotNull
    public static byte[] inflateExactly(@NotNull FileInputStream source, int compressedSize, int expectedSize) throws IOException {
        Inflater inflater = new Inflater();
        try {
            // The returned array is always expectedSize long; if the data inflates to fewer bytes,
            // the tail stays zero.
            byte[] decompressed = new byte[expectedSize];
            byte[] buffer = new byte[2048];
            int written = 0;
            int totalRead = 0;
            // The loop feeds 2048-byte chunks and stops once the inflater finishes, asks for a
            // preset dictionary, or totalRead reaches compressedSize.
            while (!inflater.finished() && !inflater.needsDictionary() && totalRead < compressedSize) {
                int read = source.read(buffer);
                if (read < 0) {
                    throw new IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected " + compressedSize + " bytes");
                }
                inflater.setInput(buffer, 0, read);
                try {
                    // Output goes after what is already written and never past expectedSize,
                    // because the length argument is the remaining room.
                    written += inflater.inflate(decompressed, written, expectedSize - written);
                    totalRead += read;
                } catch (DataFormatException dataFormatException) {
                    throw new IllegalStateException(dataFormatException.getMessage());
                }
            }
            // Both checks must pass before the method returns: the counted input must equal
            // compressedSize exactly, and the inflater must have reached the stream's end.
            if (totalRead != compressedSize) {
                throw new IllegalStateException("Didn't read enough bytes during decompression. expected=" + compressedSize + " actual=" + totalRead);
            }
            if (inflater.finished()) {
                return decompressed;
            }
            throw new IllegalStateException("Inflater did not finish");
        } finally {
            // end() runs on every path, freeing the inflater even when a check throws.
            inflater.end();
        }
    }

    public static long readLittleEndian(InputStream input, int n) throws IOException {
        byte[] bytes = readFully(input, n);
        long value = 0;
        for (int i = 0; i < n; i++) {
            // Masking with 255 stops sign extension: bytes 2, 1 give 2 + (1 << 8) = 258, and bytes
            // -1, -1 give 65535, not a negative number.
            value += (long) (bytes[i] & 255) << (i * 8);
        }
        return value;
    }

    public static int readUnsignedShort(InputStream is) throws IOException {
        return (int) MediaUtils.readLittleEndian(is, 2);
    }

    public static boolean equalsNullable(Object o1, Object o2) {
        // Two nulls are equal, and a null first argument with a non-null second is not; otherwise
        // o1.equals decides.
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }

    public static final void fillNulls(int fromIndex, int toIndex, @NotNull Object[] objects) {
        Intrinsics.checkNotNullParameter(objects, "<this>");
        // Clears the half-open range from fromIndex up to toIndex, and does nothing when fromIndex
        // is at or past toIndex.
        while (fromIndex < toIndex) {
            objects[fromIndex] = null;
            fromIndex++;
        }
    }

    public static boolean isNotUtf8Continuation(byte byteValue) {
        // As signed bytes, continuation bytes 0x80 to 0xBF are -128 to -65, so anything above -65
        // is not one: -65 gives false, while -64 and ASCII 65 give true.
        return byteValue > -65;
    }

    public static void decodeUtf8FourByte(byte byte1, byte byte2, byte byte3, byte byte4, char[] resultArr, int resultPos) throws q42 {
        // The shifted sum rejects lead/second-byte pairs outside the four-byte range: F0 90 and F4
        // 8F give 0 and pass, while F0 8F gives -1 and F4 90 gives 1, and both are rejected. Bytes
        // two to four must also be continuation bytes.
        if (! isNotUtf8Continuation(byte2) && (((byte1 << 28) + (byte2 + 112)) >> 30) == 0 && ! isNotUtf8Continuation(byte3) && ! isNotUtf8Continuation(byte4)) {
            int codePoint = ((byte2 & 63) << 12) | ((byte1 & 7) << 18) | ((byte3 & 63) << 6) | (byte4 & 63);
            // Writes a surrogate pair, so resultArr needs room at resultPos + 1: code point 65536
            // gives 64 + 55232 = 55296 and 0 + 56320 = 56320.
            resultArr[resultPos] = (char) ((codePoint >>> 10) + 55232);
            resultArr[resultPos + 1] = (char) ((codePoint & 1023) + 56320);
            return;
        }
        throw q42.b();
    }

    public static void decodeUtf8ThreeByte(byte byte1, byte byte2, byte byte3, char[] resultArr, int resultPos) throws q42 {
        // Rejects a non-continuation second or third byte, E0 followed by a byte below A0
        // (overlong forms), and ED followed by A0 or above (the surrogate range). byte1 is taken
        // as a three-byte lead without being checked.
        if (isNotUtf8Continuation(byte2) || ((byte1 == -32 && byte2 < -96) || ((byte1 == -19 && byte2 >= -96) || isNotUtf8Continuation(byte3)))) {
            throw q42.b();
        }
        // E0 A0 80 gives (0 << 12) | (32 << 6) | 0 = 2048, the smallest value the three-byte form
        // accepts here.
        resultArr[resultPos] = (char) (((byte1 & 15) << 12) | ((byte2 & 63) << 6) | (byte3 & 63));
    }

    @Override
    public Object a(JSONObject jSONObject) {
        return new c00(jSONObject);
    }

    @Override
    public Object zza_3() {
        List flags = a0_2.a_5;
        return ((ba_2) y9_2.q.get()).zza();
    }

    @Override
    public Object p(r5.i_2 taskSource) {
        if (!taskSource.n()) {
            taskSource.j();
        }
        return null;
    }

    @Override
    public void zza_4(Object obj) {
        ((zza) obj).onAdClicked();
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to apps that handle email. When
     * ParcelWriter.appSettings is null, the body shows "null" for the version.
     */
    public static void sendFeedbackEmail(androidx.appcompat.app.AppCompatActivity activity) {
        String[] emailAddresses = {"feedback@mail.example"};
        // The appended currentTimeMillis makes each subject differ between sends.
        String subject = activity.getString(R.string.home_feedback_title) + "- " + activity.getString(R.string.app_name) + " - " + System.currentTimeMillis();
        AppSettings settings = ParcelWriter.appSettings;
        String info = "App Name: " + activity.getString(R.string.app_name) + "\n" + "Version: " + (settings != null ? settings.getVersionName() : null) + "\n" + "Model: " + Build.MODEL + "\n" + "Device: " + Build.DEVICE + '\n';

        Intent intent = new Intent("android.intent.action.SENDTO");
        // joinToString with limit -1 joins every address with commas and never truncates.
        intent.setData(Uri.parse("mailto:" + ArraysKt.joinToString(emailAddresses, ",", "", "", -1, "...", null)));
        intent.putExtra("android.intent.extra.SUBJECT", subject);
        intent.putExtra("android.intent.extra.TEXT", info);
        // The chooser makes the user pick a mail app each time rather than letting a default take
        // over.
        activity.startActivity(Intent.createChooser(intent, "选择邮件客户端"));
    }
}
