/*
 * User wrapper whose result field leads down to the timeline.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class UserData(
    val result: ResultData,
)
