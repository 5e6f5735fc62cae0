/*
 * One Sizes variant, holding its h and w numbers and its resize string.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class Size(
    val h: Int,
    val w: Int,
    val resize: String
)
