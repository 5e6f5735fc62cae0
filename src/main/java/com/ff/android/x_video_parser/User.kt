/*
 * Holds a user's ids, flags and Legacy data, with property names that mirror the JSON keys
 * exactly.
 */
package com.ff.android.x_video_parser

import androidx.annotation.Keep

@Keep
data class User(
    val id: String,
    val rest_id: String,
    val is_blue_verified: Boolean,
    val profile_image_shape: String,
    val legacy: Legacy
)
