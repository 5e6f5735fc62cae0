package app.ui.model

/**
 * One media item of a parsed post: its author, its cover and title, and where it downloads from.
 * The parameters follow the order of the parser's constructor call and of MediaUtils.toMediaItem.
 * `selected` is the selection dialog's tick; `originUrl` is the page the item came from and goes
 * out as the download's Referer.
 */
data class ItemData @JvmOverloads constructor(
    @JvmField var authorId: String?,
    @JvmField var authorName: String?,
    @JvmField var authorAvatarUrl: String?,
    @JvmField var coverUrl: String?,
    @JvmField var title: String?,
    @JvmField var downloadUrl: String?,
    @JvmField var videoId: String?,
    @JvmField var height: Int,
    @JvmField var width: Int,
    @JvmField var originUrl: String?,
    @JvmField var selected: Boolean,
    @JvmField var variants: List<VideoVariant>?,
    @JvmField var durationMillis: Long,
    @JvmField var authorHomeUrl: String?,
    @JvmField var authorShortName: String?,
    @JvmField var localSavedPath: String?,
    @JvmField var mediaType: Int,
    @JvmField var userAgent: String? = null,
) {

    /** An item can be downloaded once it has a download URL. */
    fun isValid(): Boolean = !downloadUrl.isNullOrEmpty()
}
