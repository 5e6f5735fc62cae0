package com.ff.android.x_video_parser

import androidx.annotation.Keep

/**
 * The "legacy" object of both a tweet (text, media) and a user (names, picture).
 */
@Keep
data class Legacy(
    val full_text: String,
    val entities: Entities,
    val name: String,
    val screen_name: String,
    val profile_image_url_https: String
)
