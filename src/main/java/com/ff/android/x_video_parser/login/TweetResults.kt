/*
 * Gson model whose result field holds the Tweet parsed from an item's tweet_results.
 */
package com.ff.android.x_video_parser.login

import androidx.annotation.Keep

import com.ff.android.x_video_parser.Tweet

@Keep
data class TweetResults(
    val result: Tweet
)
