/*
 * Gson model holding the list of timeline instructions from the conversation response.
 */
package com.ff.android.x_video_parser.login

import androidx.annotation.Keep

@Keep
data class ThreadedConversationWithInjectionsV2(
    val instructions: List<Instruction>
)
