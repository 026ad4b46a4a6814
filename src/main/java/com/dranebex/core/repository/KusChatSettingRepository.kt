/*
 * Declares access to the chat settings, which are kept between calls, and to business schedules
 * fetched by id.
 */
package com.dranebex.core.repository

import com.dranebex.core.models.KusChatSetting
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.KusSchedule

/** The chat settings of the brand in use, fetched once and kept. */
internal interface KusChatSettingRepository {
    /** The settings of the brand in use; fetched on the first call. */
    suspend fun getChatSettings(): KusResult<KusChatSetting>

    /** Switches to the settings of another brand. */
    suspend fun fetchChatSettings(brandId: String?): KusResult<KusChatSetting>

    /**
     * Fetched on every call; schedules are not kept.
     */
    suspend fun getSchedule(scheduleId: String): KusResult<KusSchedule>
}
