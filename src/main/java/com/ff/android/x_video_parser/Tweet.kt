/*
 * Property names match the JSON keys as written, and the tweet field nests another Tweet of this
 * same shape.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class Tweet(
    val rest_id: String,
    val core: Core,
    val legacy: Legacy,
    val __typename: String,
    val reason: String,
    val tweet: Tweet
)
