/*
 * A single timeline entry: its id, sort index and wrapped content.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class EntryDetailData(
    val entryId: String,
    val sortIndex: String,
    val content: ContentData,
)
