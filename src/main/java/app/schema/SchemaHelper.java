/*
 * Builds a view intent from a downloaded item's saved path and media type and starts it; a null or
 * empty path returns without doing anything.
 */
package app.schema;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import download.data.DownloadItemData;

/**
 * Opens saved media in the app the system picks for it.
 */
public final class SchemaHelper {

    private SchemaHelper() {
    }

    /**
     * An ACTION_VIEW for the item's saved copy: a content URI from API 29, a file path below it.
     * mediaType 2 is a picture, anything else a video.
     */
    public static void openItem(Context context, DownloadItemData item) {
        String savedPath = item.savedPath;
        if (savedPath == null || savedPath.isEmpty()) {
            return;
        }
        // A path beginning with "/" becomes a file URI; any other string, such as a content URI,
        // is parsed as given.
        Uri uri = savedPath.startsWith("/") ? Uri.fromFile(new File(savedPath)) : Uri.parse(savedPath);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, item.mediaType == 2 ? "image/*" : "video/*");
        // NEW_TASK lets a non-activity context start it; the read grant lets the viewer open a
        // content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
