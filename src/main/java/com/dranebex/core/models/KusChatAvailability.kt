/*
 * Maps the server strings online, offline and hide_chat to constants through their @Json names.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

/** Whether customers can chat now, and what the chat shows outside business hours. */
enum class KusChatAvailability {
    @Json(name = "online") ONLINE,
    @Json(name = "offline") OFFLINE,
    @Json(name = "hide_chat") HIDE_CHAT,
}
