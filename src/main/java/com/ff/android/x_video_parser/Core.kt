package com.ff.android.x_video_parser

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The tweet's author, found under the JSON "core" key.
 */
@Keep
data class Core(
    @SerializedName("user_results") val userResults: UserResults
)
