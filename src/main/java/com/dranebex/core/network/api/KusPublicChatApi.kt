/*
 * Retrofit calls that read the chat settings and one business schedule; both suspend and return
 * the parsed model, so an HTTP failure reaches the caller as an exception.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusSchedule
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/** The chat calls that need no customer session. */
internal interface KusPublicChatApi {

    /** The chat settings, of the given brand or of the organisation's default brand. */
    @GET("/c/v1/chat/settings")
    suspend fun getChatSettings(@Query("brandId") brandId: String?): KusChatSetting

    /**
     * One business schedule, by the id put into the path.
     */
    @GET("/c/v1/chat/schedules/{scheduleId}")
    suspend fun getSchedule(@Path("scheduleId") scheduleId: String): KusSchedule
}
