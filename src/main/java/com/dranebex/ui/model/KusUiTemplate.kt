package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusMessageAction

/** The replies offered by the last message, shown as buttons under the conversation. */
internal data class KusUiTemplate(
    val messageId: String,
    val actions: List<KusMessageAction>
)
