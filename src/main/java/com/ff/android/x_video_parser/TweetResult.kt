/*
 * Middle level between TweetData and TweetDetails, read from the tweetResult key.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class TweetResult(
    val tweetResult: TweetDetails
)
