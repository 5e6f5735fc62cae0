/*
 * Wraps the one User read from a JSON object's result key.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class UserResults(
    val result: User
)
