/*
 * Root of the nesting: data, user, result, timeline_v2, timeline, instructions, entries, content,
 * itemContent, tweet_results, result.
 */
package com.ff.android.x_video_parser.userprofile

import androidx.annotation.Keep

@Keep
data class UserTweetsResultData(
    val data: UserDetailData,
)
