/*
 * Holds the user object one level below the outermost response.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class UserDetailData(
    val user: UserData,
)
