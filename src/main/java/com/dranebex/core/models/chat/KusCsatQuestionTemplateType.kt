/*
 * Pairs each survey question kind with the string a subclass passes as displayType.
 */
package com.dranebex.core.models.chat

/** How a survey question is shown, as named by the form's "displayType". */
enum class KusCsatQuestionTemplateType(val value: String) {
    TEXT("textarea"),
    RADIO("radio"),
    CHECKBOX("checkbox"),
}
