/*
 * Wraps the timeline one level below the user result's timeline_v2.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class TimelineV2Data(
    val timeline: TimelineData,
)
