/*
 * Gson model of an entry's item, where tweet_results leads to the Tweet and property names match
 * the JSON keys exactly.
 */
package com.ff.android.x_video_parser.login

import androidx.annotation.Keep

@Keep
data class ItemContent(
    val __typename: String,
    val cursorType: String,
    val hasModeratedReplies: Boolean,
    val itemType: String,
    val tweetDisplayType: String,
    val tweet_results: TweetResults,
    val value: String
)
