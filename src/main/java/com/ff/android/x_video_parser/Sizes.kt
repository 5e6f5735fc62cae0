/*
 * Groups the four named Size variants of a media entry, from large to thumb.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class Sizes(
    val large: Size,
    val medium: Size,
    val small: Size,
    val thumb: Size
)
