/*
 * Holds an answer body with its feedback actions; the template type is fixed to
 * ANSWER_BUTTON_FEEDBACK, and both fields are exposed through the base template's overrides.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/** An answer with buttons that ask whether it helped. */
@JsonClass(generateAdapter = true)
internal data class KusAnswerBlockMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>
) : KusMessageTemplate(KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK.value) {
    override val messageBody: String
        get() = body
    override val messageActions: Any
        get() = actions
}
