/*
 * Gson model of one video variant, mapping the JSON key "content_type" onto contentType alongside
 * its url.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class Variant(
    @SerializedName("content_type")
    val contentType: String,
    val url: String
)
