/*
 * Gson model of a conversation entry's content, which wraps the ItemContent that leads to the
 * tweet.
 */
package com.ff.android.x_video_parser.login

import androidx.annotation.Keep

@Keep
data class Content(
    val __typename: String,
    val displayType: String,
    val entryType: String,
    val itemContent: ItemContent
)
