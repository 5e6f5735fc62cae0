/*
 * Wraps the Tweet found under the result key inside tweetResult.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class TweetDetails(
    val result: Tweet
)
