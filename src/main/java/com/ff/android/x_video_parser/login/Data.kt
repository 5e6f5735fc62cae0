/*
 * Gson wrapper for the response's "data" key, holding the threaded conversation object.
 */
package com.ff.android.x_video_parser.login

import androidx.annotation.Keep

@Keep
data class Data(
    val threaded_conversation_with_injections_v2: ThreadedConversationWithInjectionsV2
)
