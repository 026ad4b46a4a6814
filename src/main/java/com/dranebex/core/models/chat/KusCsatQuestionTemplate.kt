/*
 * Base of every survey question: each subclass fixes its display type string and supplies an
 * abstract id.
 */
package com.dranebex.core.models.chat

/** A question of a satisfaction survey; the subclass follows the form's "displayType". */
abstract class KusCsatQuestionTemplate(val displayType: String) {
    abstract val id: String
}
