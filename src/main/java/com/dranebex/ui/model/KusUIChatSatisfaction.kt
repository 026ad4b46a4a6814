/*
 * Pairs a survey with an agent. introduction reads through to the survey form and is null without
 * a form; asUIModel wraps a survey with the given agent.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusSatisfaction
import com.dranebex.core.models.chat.KusUser

/** A satisfaction survey as the chat shows it, with the agent it is about. */
internal data class KusUIChatSatisfaction(
    val satisfaction: KusSatisfaction,
    val agent: KusUser?
) {
    val introduction: String?
        get() = satisfaction.form?.introduction
}

internal fun KusSatisfaction.asUIModel(user: KusUser?): KusUIChatSatisfaction = KusUIChatSatisfaction(this, user)
