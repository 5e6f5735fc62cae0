/*
 * Holds one download entry as a serializable value: the video's ids, title, URLs, paths,
 * dimensions, progress, size, duration and media type, plus author details. Most fields are final
 * and set once by the constructor, which uses a bit mask to replace chosen arguments with null,
 * zero or 1. savedPath and the three status fields stay writable after construction. equals,
 * hashCode and toString cover every field, the writable ones included, so writing any of them
 * changes the item's equality and hash.
 */
package download.data;

import java.io.Serializable;
import java.util.Objects;

import tasks.DownloadTask;
import tasks.ProgressInfo;

/**
 * Serialization writes every non-transient field, so it throws NotSerializableException unless the
 * referenced ProgressInfo and DownloadTask objects are serializable or those fields are null.
 */
public final class DownloadItemData implements Serializable {
    public final String downloadId;
    public final String videoId;
    public final String authorName;
    public final String videoTitle;
    public final String videoCoverUrl;
    public final String videoLocalSavedPath;
    public final String videoDownloadUrl;
    public final int videoWidth;
    public final int videoHeight;
    public final float downloadProgress;
    /**
     * Unlike the final path fields, savedPath can be reassigned; because equals and hashCode read
     * it, reassigning it while the item is a HashSet element or HashMap key leaves it filed under
     * its old hash.
     */
    public String savedPath;
    public final String originUrl;
    public final String authorHomeUrl;
    public final String authorAvatarUrl;
    public final String authorShortName;
    public final ProgressInfo fullProgress;
    public final long totalSize;
    public final long videoDurationMills;

    /**
     * These status fields are not constructor arguments: every new item starts not failed, not
     * finished and with no retry task, and they change only by direct assignment.
     */
    public boolean isDownloadFailed = false;
    public DownloadTask pendingRetryDownloadTask = null;
    public boolean isDownloadFinished = false;
    public final int mediaType;

    // Each set bit of defaultsMask makes the matching parameter fall back to its default value.
    public DownloadItemData(String downloadId, String videoId, String authorName, String videoTitle, String videoCoverUrl, String videoLocalSavedPath, String videoDownloadUrl, int videoWidth, int videoHeight, float downloadProgress, String savedPath, String originUrl, String authorHomeUrl, String authorAvatarUrl, String authorShortName, ProgressInfo fullProgress, long totalSize, long videoDurationMills, int mediaType, int defaultsMask) {
        // downloadId is copied with no mask check, and hashCode calls downloadId.hashCode()
        // directly, so a null downloadId makes hashCode throw NullPointerException.
        this.downloadId = downloadId;
        // Mask bits follow parameter order starting at 2: videoId is 2, authorName 4, up to
        // videoDurationMills at 131072; a mask of 130 (2 + 128) nulls videoId and zeroes
        // videoWidth while keeping every other argument.
        this.videoId = (defaultsMask & 2) != 0 ? null : videoId;
        this.authorName = (defaultsMask & 4) != 0 ? null : authorName;
        this.videoTitle = (defaultsMask & 8) != 0 ? null : videoTitle;
        this.videoCoverUrl = (defaultsMask & 16) != 0 ? null : videoCoverUrl;
        this.videoLocalSavedPath = (defaultsMask & 32) != 0 ? null : videoLocalSavedPath;
        this.videoDownloadUrl = (defaultsMask & 64) != 0 ? null : videoDownloadUrl;
        this.videoWidth = (defaultsMask & 128) != 0 ? 0 : videoWidth;
        this.videoHeight = (defaultsMask & 256) != 0 ? 0 : videoHeight;
        this.downloadProgress = (defaultsMask & 512) != 0 ? 0.0f : downloadProgress;
        this.savedPath = (defaultsMask & 1024) != 0 ? null : savedPath;
        this.originUrl = (defaultsMask & 2048) != 0 ? null : originUrl;
        this.authorHomeUrl = (defaultsMask & 4096) != 0 ? null : authorHomeUrl;
        this.authorAvatarUrl = (defaultsMask & 8192) != 0 ? null : authorAvatarUrl;
        this.authorShortName = (defaultsMask & 16384) != 0 ? null : authorShortName;
        this.fullProgress = (32768 & defaultsMask) != 0 ? null : fullProgress;
        this.totalSize = (65536 & defaultsMask) != 0 ? 0 : totalSize;
        this.videoDurationMills = (defaultsMask & 131072) != 0 ? 0 : videoDurationMills;
        // mediaType is the one field whose default is neither null nor zero: bit 2097152 makes it
        // 1.
        this.mediaType = (defaultsMask & 2097152) != 0 ? 1 : mediaType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without a
        // NullPointerException.
        if (!(obj instanceof DownloadItemData)) {
            return false;
        }
        DownloadItemData other = (DownloadItemData) obj;
        // Objects.equals treats two nulls as equal, so items built with the same masked fields
        // still compare equal.
        if (!Objects.equals(downloadId, other.downloadId)) {
            return false;
        }
        if (!Objects.equals(videoId, other.videoId)) {
            return false;
        }
        if (!Objects.equals(authorName, other.authorName)) {
            return false;
        }
        if (!Objects.equals(videoTitle, other.videoTitle)) {
            return false;
        }
        if (!Objects.equals(videoCoverUrl, other.videoCoverUrl)) {
            return false;
        }
        if (!Objects.equals(videoLocalSavedPath, other.videoLocalSavedPath)) {
            return false;
        }
        if (!Objects.equals(videoDownloadUrl, other.videoDownloadUrl)) {
            return false;
        }
        if (videoWidth != other.videoWidth) {
            return false;
        }
        if (videoHeight != other.videoHeight) {
            return false;
        }
        // Float.compare makes two NaN progress values equal and separates 0.0f from -0.0f,
        // matching the Float.hashCode used in hashCode, which == would not.
        if (java.lang.Float.compare(downloadProgress, other.downloadProgress) != 0) {
            return false;
        }
        if (!Objects.equals(savedPath, other.savedPath)) {
            return false;
        }
        if (!Objects.equals(originUrl, other.originUrl)) {
            return false;
        }
        if (!Objects.equals(authorHomeUrl, other.authorHomeUrl)) {
            return false;
        }
        if (!Objects.equals(authorAvatarUrl, other.authorAvatarUrl)) {
            return false;
        }
        if (!Objects.equals(authorShortName, other.authorShortName)) {
            return false;
        }
        if (!Objects.equals(fullProgress, other.fullProgress)) {
            return false;
        }
        if (totalSize != other.totalSize) {
            return false;
        }
        if (videoDurationMills != other.videoDurationMills) {
            return false;
        }
        // Status fields take part too, so the same download before and after being marked failed
        // or finished compares unequal.
        if (isDownloadFailed != other.isDownloadFailed) {
            return false;
        }
        if (!Objects.equals(pendingRetryDownloadTask, other.pendingRetryDownloadTask)) {
            return false;
        }
        if (isDownloadFinished != other.isDownloadFinished) {
            return false;
        }
        return mediaType == other.mediaType;
    }

    @Override
    public int hashCode() {
        // Each step adds one field's hash (0 for null) and multiplies by 31, in the same field
        // order as equals; int overflow simply wraps.
        int hashWithDownloadId = downloadId.hashCode() * 31;
        String videoId = this.videoId;
        int hashWithVideoId = (hashWithDownloadId + (videoId == null ? 0 : videoId.hashCode())) * 31;
        String authorName = this.authorName;
        int hashWithAuthorName = (hashWithVideoId + (authorName == null ? 0 : authorName.hashCode())) * 31;
        String videoTitle = this.videoTitle;
        int hashWithVideoTitle = (hashWithAuthorName + (videoTitle == null ? 0 : videoTitle.hashCode())) * 31;
        String videoCoverUrl = this.videoCoverUrl;
        int hashWithVideoCoverUrl = (hashWithVideoTitle + (videoCoverUrl == null ? 0 : videoCoverUrl.hashCode())) * 31;
        String videoLocalSavedPath = this.videoLocalSavedPath;
        int hashWithVideoLocalSavedPath = (hashWithVideoCoverUrl + (videoLocalSavedPath == null ? 0 : videoLocalSavedPath.hashCode())) * 31;
        String videoDownloadUrl = this.videoDownloadUrl;
        // This expression folds in videoDownloadUrl, videoWidth, videoHeight and downloadProgress,
        // so the variable's name reflects only the last of them.
        int hashWithDownloadProgress = ((((hashWithVideoLocalSavedPath + (videoDownloadUrl == null ? 0 : videoDownloadUrl.hashCode())) * 31 + java.lang.Integer.hashCode(videoWidth)) * 31 + java.lang.Integer.hashCode(videoHeight)) * 31 + java.lang.Float.hashCode(downloadProgress)) * 31;
        String savedPath = this.savedPath;
        int hashWithSavedPath = (hashWithDownloadProgress + (savedPath == null ? 0 : savedPath.hashCode())) * 31;
        String originUrl = this.originUrl;
        int hashWithOriginUrl = (hashWithSavedPath + (originUrl == null ? 0 : originUrl.hashCode())) * 31;
        String authorHomeUrl = this.authorHomeUrl;
        int hashWithAuthorHomeUrl = (hashWithOriginUrl + (authorHomeUrl == null ? 0 : authorHomeUrl.hashCode())) * 31;
        String authorAvatarUrl = this.authorAvatarUrl;
        int hashWithAuthorAvatarUrl = (hashWithAuthorHomeUrl + (authorAvatarUrl == null ? 0 : authorAvatarUrl.hashCode())) * 31;
        String authorShortName = this.authorShortName;
        int hashWithAuthorShortName = (hashWithAuthorAvatarUrl + (authorShortName == null ? 0 : authorShortName.hashCode())) * 31;
        ProgressInfo fullProgress = this.fullProgress;
        // Long.hashCode XORs the upper 32 bits into the lower ones, so sizes above 4 GiB still
        // affect the hash.
        int hashWithTotalSize = (((hashWithAuthorShortName + (fullProgress == null ? 0 : fullProgress.hashCode())) * 31) + java.lang.Long.hashCode(totalSize)) * 31;
        int hashWithVideoDuration = (hashWithTotalSize + java.lang.Long.hashCode(videoDurationMills)) * 31;
        boolean downloadFailed = isDownloadFailed;
        // Booleans contribute 1 or 0 here, not Boolean.hashCode's 1231 or 1237; equal items still
        // hash alike.
        int downloadFailedHash = downloadFailed ? 1 : 0;
        int hashWithDownloadFailed = (hashWithVideoDuration + downloadFailedHash) * 31;
        DownloadTask downloadTask = pendingRetryDownloadTask;
        int hashWithRetryTask = (hashWithDownloadFailed + (downloadTask == null ? 0 : downloadTask.hashCode())) * 31;
        boolean downloadFinished = isDownloadFinished;
        // The last steps are (h + finished) * 31 + mediaType, so two items differing only in
        // isDownloadFinished have hashes exactly 31 apart: 31*h + mediaType versus 31*h + 31 +
        // mediaType.
        return ((hashWithRetryTask + (downloadFinished ? 1 : 0)) * 31) + java.lang.Integer.hashCode(mediaType);
    }

    @Override
    public String toString() {
        // Concatenation prints null fields as "null" and calls toString on fullProgress and
        // pendingRetryDownloadTask, so logging an item also prints its retry task.
        return "DownloadItemData(downloadId=" + downloadId + ", videoId=" + videoId + ", authorName=" + authorName + ", videoTitle=" + videoTitle + ", videoCoverUrl=" + videoCoverUrl + ", videoLocalSavedPath=" + videoLocalSavedPath + ", videoDownloadUrl=" + videoDownloadUrl + ", videoWidth=" + videoWidth + ", videoHeight=" + videoHeight + ", downloadProgress=" + downloadProgress + ", savedPath=" + savedPath + ", originUrl=" + originUrl + ", authorHomeUrl=" + authorHomeUrl + ", authorAvatarUrl=" + authorAvatarUrl + ", authorShortName=" + authorShortName + ", fullProgress=" + fullProgress + ", totalSize=" + totalSize + ", videoDurationMills=" + videoDurationMills + ", isDownloadFailed=" + isDownloadFailed + ", pendingRetryDownloadTask=" + pendingRetryDownloadTask + ", isDownloadFinished=" + isDownloadFinished + ", mediaType=" + mediaType + ')';
    }
}
