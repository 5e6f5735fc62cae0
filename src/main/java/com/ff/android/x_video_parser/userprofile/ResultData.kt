/*
 * User result whose timeline_v2 field opens the path to timeline instructions.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class ResultData(
    val __typename: String,
    val timeline_v2: TimelineV2Data,
)
