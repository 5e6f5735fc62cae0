/*
 * Pairs an entry's type tags with the item content holding its tweet.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class ContentData(
    val entryType: String,
    val __typename: String,
    val itemContent: ItemContentData,
)
