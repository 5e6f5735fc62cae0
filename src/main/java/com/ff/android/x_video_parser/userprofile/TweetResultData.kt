/*
 * Innermost wrapper: result holds the Tweet reached at the chain's end.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep
import com.ff.android.x_video_parser.Tweet

@Keep
data class TweetResultData(
    val result: Tweet,
)
