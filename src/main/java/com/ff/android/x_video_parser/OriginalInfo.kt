/*
 * Carries the height and width read from a media entry's original_info object.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class OriginalInfo(
    val height: Int,
    val width: Int,
)
