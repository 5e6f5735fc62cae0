/*
 * Timeline holding instructions, each carrying its own list of entries.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class TimelineData(
    val instructions: List<EntryData>,
)
