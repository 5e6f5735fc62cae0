/*
 * Holds the tweet's media list, reached through Legacy's entities field.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class Entities(
    val media: List<Media>
)
