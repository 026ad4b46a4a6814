/*
 * Pairs each message template kind with its templateType string; the LIST and MLL templates pass
 * theirs to KusMessageTemplate.
 */
package com.dranebex.core.models.chat

/** The kinds of message template, as named by the template's "templateType". */
enum class KusMessageTemplateType(val value: String) {
    TEXT("text"),
    QUICK_REPLY("quick_replies"),
    DEFLECTION("deflection"),
    ANSWER_BUTTON_FEEDBACK("answer_button_feedback"),
    MLL("mll"),
    LIST("list"),
}
