/*
 * Holds one media entry of a parsed tweet; Gson maps each snake_case JSON key onto its camelCase
 * property through SerializedName.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from renaming the fields that Gson reads by reflection.
 */
@Keep
data class Media(
    @SerializedName("display_url") val displayUrl: String,
    @SerializedName("expanded_url") val expandedUrl: String,
    @SerializedName("id_str") val idStr: String,
    @SerializedName("media_key") val mediaKey: String,
    @SerializedName("media_url_https") val mediaUrlHttps: String,
    val type: String,
    val url: String,
    val sizes: Sizes,
    @SerializedName("original_info") val originalInfo: OriginalInfo, // Use original_info
    @SerializedName("video_info") val videoInfo: VideoInfo
)
