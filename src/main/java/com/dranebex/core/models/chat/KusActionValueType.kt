/*
 * Maps each kind of message action value to its lowercase JSON name.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/** What the value of a message action is. */
enum class KusActionValueType {
    @Json(name = "text") TEXT,
    @Json(name = "url") URL,
    @Json(name = "kobject") KOBJECT,
}
