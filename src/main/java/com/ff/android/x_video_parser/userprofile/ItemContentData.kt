/*
 * Item content with type tags, leading through tweet_results to the tweet.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class ItemContentData(
    val itemType: String,
    val __typename: String,
    val tweet_results: TweetResultData,
)
