/*
 * Gson model of one timeline entry: its content, plus its identifier and sort index as strings.
 */
package com.ff.android.x_video_parser.login

import androidx.annotation.Keep

@Keep
data class Entry(
    val content: Content,
    val entryId: String,
    val sortIndex: String
)
