package app.downloads;

import download.data.DownloadItemData;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Compares each item's downloadId, not its video title, with the string from a delete event.
 */
public final class TitleMatcher extends Lambda implements Function1 {
    public final String targetTitle;

    public TitleMatcher(String targetTitle) {
        super(1);
        this.targetTitle = targetTitle;
    }

    @Override
    public final Object invoke(Object o) {
        DownloadItemData it = (DownloadItemData) o;
        return Intrinsics.areEqual(it.downloadId, targetTitle);
    }
}
