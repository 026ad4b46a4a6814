/*
 * Base of assistant message templates, giving each one a templateType, a body and untyped actions.
 */
package com.dranebex.core.models.chat

/** A structured message from an assistant; the subclass follows the template's "templateType". */
abstract class KusMessageTemplate(val templateType: String) {
    abstract val messageBody: String
    abstract val messageActions: Any
}
