/*
 * Outermost parse target, turning the JSON data object into a TweetResult.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class TweetData(
    val data: TweetResult
)
