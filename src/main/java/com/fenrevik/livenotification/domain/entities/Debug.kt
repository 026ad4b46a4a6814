/*
 * Holds debug settings, defaulting to 2 stops, 1 step and a period of 1000.
 */
package com.fenrevik.livenotification.domain.entities

data class Debug(
    val stops: Int = 2,
    val steps: Int = 1,
    val period: Long = 1 * 1000L
)
