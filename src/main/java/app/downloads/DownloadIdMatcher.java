/*
 * A one-argument predicate: it casts each item to DownloadItemData and returns a boxed Boolean.
 */
package app.downloads;

import download.data.DownloadItemData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compares each item's downloadId with the string from a delete event.
 */
public final class DownloadIdMatcher extends Lambda implements Function1 {
    public final String downloadId;

    public DownloadIdMatcher(String downloadId) {
        super(1);
        this.downloadId = downloadId;
    }

    @Override
    public final Object invoke(Object o) {
        DownloadItemData it = (DownloadItemData) o;
        // areEqual is null-safe: null on both sides counts as a match, null on one side as no
        // match.
        return Intrinsics.areEqual(it.downloadId, downloadId);
    }
}
