/*
 * Holds one downloadable rendition of a video, with value equality over all six fields. equals and
 * hashCode use the same fields in the same order, so equal variants hash alike. The constructor
 * sets only downloadUrl from its argument, and every other field starts at its default. width and
 * height stay open to later assignment.
 */
package app.ui.model;

import kotlin.jvm.internal.Intrinsics;

public final class VideoVariant {
    public final String downloadUrl;
    /**
     * width and height can change, yet they feed equals and hashCode. Don't change them while the
     * object is used as a hash key.
     */
    public int width;
    public int height;
    public final String coverUrl;
    public final String localSavedPath;
    public final int index;

    /**
     * Only bit 1 of mask is read: when it is set, downloadUrl becomes null. Every other field
     * always starts at its default.
     */
    public VideoVariant(String downloadUrl, int mask) {
        // Clearing the parameter rather than the field keeps the final field assigned exactly
        // once.
        downloadUrl = (mask & 1) != 0 ? null : downloadUrl;
        this.downloadUrl = downloadUrl;
        this.width = 0;
        this.height = 0;
        this.coverUrl = null;
        this.localSavedPath = null;
        this.index = 0;
    }

    public VideoVariant() {
        // Mask 63 includes bit 1, so downloadUrl is null.
        this(null, 63);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VideoVariant)) {
            return false;
        }
        VideoVariant other = (VideoVariant) obj;
        String otherDownloadUrl = other.downloadUrl;
        // Intrinsics.areEqual treats two nulls as equal, so two variants built with the
        // no-argument constructor compare equal.
        if (!Intrinsics.areEqual(this.downloadUrl, otherDownloadUrl)) {
            return false;
        }
        if (this.width != other.width) {
            return false;
        }
        if (this.height != other.height) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coverUrl, other.coverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.localSavedPath, other.localSavedPath)) {
            return false;
        }
        return this.index == other.index;
    }

    @Override
    public final int hashCode() {
        String downloadUrl = this.downloadUrl;
        // Each step adds the next field and multiplies by 31, and a null string counts as 0.
        // Worked: new VideoVariant() has every field null or 0, so every step stays 0 and the hash
        // is 0.
        int h0 = (downloadUrl == null ? 0 : downloadUrl.hashCode()) * 31;
        int h1 = (Integer.hashCode(this.width) + h0) * 31;
        int h2 = (Integer.hashCode(this.height) + h1) * 31;
        String coverUrl = this.coverUrl;
        int h3 = (h2 + (coverUrl == null ? 0 : coverUrl.hashCode())) * 31;
        String localSavedPath = this.localSavedPath;
        int h4 = (h3 + (localSavedPath != null ? localSavedPath.hashCode() : 0)) * 31;
        return Integer.hashCode(this.index) + h4;
    }

    @Override
    public final String toString() {
        return "Video(downloadUrl=" + this.downloadUrl + ", width=" + this.width + ", height=" + this.height + ", coverUrl=" + this.coverUrl + ", localSavedPath=" + this.localSavedPath + ", index=" + this.index + ")";
    }
}
