/*
 * Root Gson model, read by walking data, then the threaded conversation, instructions, entries,
 * content, item and tweet_results.
 */
package com.ff.android.x_video_parser.login

import androidx.annotation.Keep

@Keep
data class LoginFeedResponse(
    val data: Data
)
