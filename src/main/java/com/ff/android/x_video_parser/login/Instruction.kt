/*
 * Gson model of one timeline instruction, which carries the list of entries.
 */
package com.ff.android.x_video_parser.login

import androidx.annotation.Keep

@Keep
data class Instruction(
    val direction: String,
    val entries: List<Entry>,
    val type: String
)
