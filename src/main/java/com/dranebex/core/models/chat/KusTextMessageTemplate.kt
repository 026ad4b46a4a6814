/*
 * A text-only template: its body serves as the message body, and it always reports an empty list
 * of actions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** A template message that is only text. */
@JsonClass(generateAdapter = true)
data class KusTextMessageTemplate(
    val body: String
) : KusMessageTemplate(KusMessageTemplateType.TEXT.value) {
    override val messageBody: String
        get() = body
    override val messageActions: Any
        get() = emptyList<KusMessageAction>()
}
