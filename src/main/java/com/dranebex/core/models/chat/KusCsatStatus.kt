/*
 * Lists the states of a survey; Moshi reads and writes each constant as the lowercase name in its
 * @Json annotation.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

/** Where a satisfaction survey stands. */
enum class KusCsatStatus {
    @Json(name = "offered") OFFERED,
    @Json(name = "scheduled") SCHEDULED,
    @Json(name = "rated") RATED,
    @Json(name = "commented") COMMENTED,
    @Json(name = "locked") LOCKED,
}
