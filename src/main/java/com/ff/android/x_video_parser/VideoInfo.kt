/*
 * Gson model of video metadata: the aspect ratio integers, the duration in milliseconds and the
 * list of Variant entries.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class VideoInfo(
    @SerializedName("aspect_ratio")
    val aspectRatio: List<Int>,
    @SerializedName("duration_millis")
    val durationMillis: Long,
    val variants: List<Variant>
)
