/*
 * One timeline instruction: a type string and its ordered list of entries.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class EntryData(
    val type: String,
    val entries: List<EntryDetailData>,
)
