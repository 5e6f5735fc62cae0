/*
 * Immutable value object for one row of the videos table, with one final field per column in the
 * same order. equals, hashCode and toString cover every field in declaration order. Nullable
 * comparisons go through Kotlin's Intrinsics.areEqual, which treats two nulls as equal and
 * otherwise calls equals. hashCode dereferences downloadId and videoId directly, which matches
 * their NOT NULL columns.
 */
package com.ff.android.base_app.database;

import kotlin.jvm.internal.Intrinsics;

public final class VideoEntity {
    /**
     * Stores every argument as given, with no validation or copying. downloadId and videoId must
     * not be null, or hashCode will throw.
     */
    public VideoEntity(String downloadId,
                       String videoId,
                       long downloadStartTimestamp,
                       String authorId,
                       String authorName,
                       String authorAvatarUrl,
                       String videoTitle,
                       String videoCoverUrl,
                       String videoDownloadUrl,
                       Integer videoHeight,
                       Integer videoWidth,
                       String videoSavePath,
                       String originUrl,
                       String authorHomeUrl,
                       String authorShortName,
                       long totalSize,
                       long videoDurationMills,
                       int mediaType) {
        this.downloadId = downloadId;
        this.videoId = videoId;
        this.downloadStartTimestamp = downloadStartTimestamp;
        this.authorId = authorId;
        this.authorName = authorName;
        this.authorAvatarUrl = authorAvatarUrl;
        this.videoTitle = videoTitle;
        this.videoCoverUrl = videoCoverUrl;
        this.videoDownloadUrl = videoDownloadUrl;
        this.videoHeight = videoHeight;
        this.videoWidth = videoWidth;
        this.videoSavePath = videoSavePath;
        this.originUrl = originUrl;
        this.authorHomeUrl = authorHomeUrl;
        this.authorShortName = authorShortName;
        this.totalSize = totalSize;
        this.videoDurationMills = videoDurationMills;
        this.mediaType = mediaType;
    }

    /**
     * Key of the row, matching the PRIMARY KEY column.
     */
    public final String downloadId;
    public final String videoId;
    public final long downloadStartTimestamp;
    public final String authorId;
    public final String authorName;
    public final String authorAvatarUrl;
    public final String videoTitle;
    public final String videoCoverUrl;
    public final String videoDownloadUrl;
    /**
     * Boxed so that an unknown height or width can be null, matching the nullable INTEGER columns.
     */
    public final Integer videoHeight;
    public final Integer videoWidth;
    public final String videoSavePath;
    public final String originUrl;
    public final String authorHomeUrl;
    public final String authorShortName;
    public final long totalSize;
    public final long videoDurationMills;
    public final int mediaType;

    /**
     * Checks all eighteen fields in declaration order and returns false at the first difference.
     * Two entities with the same downloadId but different titles are therefore unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VideoEntity)) {
            return false;
        }
        VideoEntity videoEntity = (VideoEntity)other;
        if (!Intrinsics.areEqual(this.downloadId, videoEntity.downloadId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoId, videoEntity.videoId)) {
            return false;
        }
        if (this.downloadStartTimestamp != videoEntity.downloadStartTimestamp) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorId, videoEntity.authorId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorName, videoEntity.authorName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorAvatarUrl, videoEntity.authorAvatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoTitle, videoEntity.videoTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoCoverUrl, videoEntity.videoCoverUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoDownloadUrl, videoEntity.videoDownloadUrl)) {
            return false;
        }
        // Compares the boxed values with equals rather than identity, so two separately boxed 1080
        // heights match, and two nulls match.
        if (!Intrinsics.areEqual(this.videoHeight, videoEntity.videoHeight)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoWidth, videoEntity.videoWidth)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.videoSavePath, videoEntity.videoSavePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.originUrl, videoEntity.originUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorHomeUrl, videoEntity.authorHomeUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorShortName, videoEntity.authorShortName)) {
            return false;
        }
        // Primitive long and int fields are compared directly with != and ==.
        if (this.totalSize != videoEntity.totalSize) {
            return false;
        }
        if (this.videoDurationMills != videoEntity.videoDurationMills) {
            return false;
        }
        return this.mediaType == videoEntity.mediaType;
    }

    /**
     * Folds each field into the running value as n * 31 + fieldHash, letting int overflow wrap.
     * Null nullable fields add 0, and longs use Long.hashCode, which XORs the high and low halves.
     * For example, if every earlier field folds to n = 10 and mediaType is 2, the result is 10 *
     * 31 + 2 = 312.
     */
    @Override
    public int hashCode() {
        // Called directly, without a null check, so a null downloadId or videoId throws
        // NullPointerException here.
        int n = this.downloadId.hashCode();
        n = n * 31 + this.videoId.hashCode();
        n = n * 31 + Long.hashCode(this.downloadStartTimestamp);
        String string = this.authorId;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        string = this.authorName;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        string = this.authorAvatarUrl;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        string = this.videoTitle;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        string = this.videoCoverUrl;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        string = this.videoDownloadUrl;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        Integer n2 = this.videoHeight;
        n = n * 31 + (n2 == null ? 0 : n2.hashCode());
        n2 = this.videoWidth;
        n = n * 31 + (n2 == null ? 0 : n2.hashCode());
        string = this.videoSavePath;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        string = this.originUrl;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        string = this.authorHomeUrl;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        string = this.authorShortName;
        n = n * 31 + (string == null ? 0 : string.hashCode());
        n = n * 31 + Long.hashCode(this.totalSize);
        n = n * 31 + Long.hashCode(this.videoDurationMills);
        return n * 31 + Integer.hashCode(this.mediaType);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order in the Name(field=value, ...) form; null fields
        // print as null.
        return "VideoEntity(downloadId=" + this.downloadId + ", videoId=" + this.videoId + ", downloadStartTimestamp=" + this.downloadStartTimestamp + ", authorId=" + this.authorId + ", authorName=" + this.authorName + ", authorAvatarUrl=" + this.authorAvatarUrl + ", videoTitle=" + this.videoTitle + ", videoCoverUrl=" + this.videoCoverUrl + ", videoDownloadUrl=" + this.videoDownloadUrl + ", videoHeight=" + this.videoHeight + ", videoWidth=" + this.videoWidth + ", videoSavePath=" + this.videoSavePath + ", originUrl=" + this.originUrl + ", authorHomeUrl=" + this.authorHomeUrl + ", authorShortName=" + this.authorShortName + ", totalSize=" + this.totalSize + ", videoDurationMills=" + this.videoDurationMills + ", mediaType=" + this.mediaType + ")";
    }
}
