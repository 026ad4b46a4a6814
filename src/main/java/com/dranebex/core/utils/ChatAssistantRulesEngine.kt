/*
 * Turns each rule's raw criteria maps into typed criteria and tests them against the language and
 * user agent given at construction. It then returns an assistant id from the first rule that
 * passes. Operators that are not supported are logged and count as a criterion that is not met.
 */
package com.dranebex.core.utils

import com.dranebex.core.exception.KusUnsupportedOperatorException
import com.dranebex.core.models.KusAssistantRule
import com.dranebex.core.models.KusCriteria
import com.dranebex.core.models.KusCriterion
import com.dranebex.core.models.KusOperator
import com.dranebex.core.models.KusSessionProperty
import com.dranebex.core.utils.log.KusLog
import java.util.Locale

/**
 * Picks the assistant that a new conversation starts with: the first of the chat settings'
 * assistant rules whose criteria the session meets (all "and" criteria, and one of the "or" ones
 * when there are any). Criteria test the session's language and user agent; a criterion on anything
 * else does not match.
 */
internal class ChatAssistantRulesEngine(
    private val locale: Locale,
    private val userAgent: String
) {
    /**
     * The first matching rule decides the result. If none of its actions carries a pending
     * assistant id, the answer is null and later rules are not tried. A null list, or a rule with
     * null criteria, never matches.
     */
    fun findAssistantId(rules: List<KusAssistantRule>?): String? =
        rules.orEmpty().firstOrNull { rule -> rule.criteria?.let(::matches) == true }
            ?.actions?.firstNotNullOfOrNull { it.input?.pendingAssistant?.assistantId }

    private fun matches(criteria: KusCriteria): Boolean {
        val andCriteria = criteria.andCriteriaRawMap.orEmpty().map(::toCriterion)
        val orCriteria = criteria.orCriteriaRawMap.orEmpty().map(::toCriterion)
        // The parsed lists are also stored back on the criteria object, replacing whatever it held
        // before.
        criteria.andCriteria = andCriteria.toMutableList()
        criteria.orCriteria = orCriteria.toMutableList()
        // An empty and-list passes. Example: and [LANGUAGE EQUALS "en"] with an empty or-list
        // passes for language "en"; adding or [USER_AGENT CONTAINS "Android"] also requires that
        // user agent.
        return andCriteria.all(::evaluate) && (orCriteria.isEmpty() || orCriteria.any(::evaluate))
    }

    private fun toCriterion(raw: Map<String, Any>): KusCriterion = KusCriterion(
        sessionProperty = KusSessionProperty.fromValue(raw["field"] as? String),
        operator = KusOperator.fromValue(raw["operator"] as? String),
        value = raw["value"]
    )

    private fun evaluate(criterion: KusCriterion): Boolean {
        val property = when (criterion.sessionProperty) {
            KusSessionProperty.LANGUAGE -> locale.language
            KusSessionProperty.USER_AGENT -> userAgent
            null -> return false
        }
        // A missing value becomes "". CONTAINS with no value is then true for any property, and
        // EQUALS is true only for an empty one.
        val value = criterion.value?.toString().orEmpty()
        return try {
            when (criterion.operator) {
                // Case is ignored, so a rule value "EN" matches the locale language "en".
                KusOperator.EQUALS -> property.equals(value, ignoreCase = true)
                KusOperator.NOT_EQUALS -> !property.equals(value, ignoreCase = true)
                KusOperator.CONTAINS -> property.contains(value, ignoreCase = true)
                KusOperator.NOT_CONTAINS -> !property.contains(value, ignoreCase = true)
                // EXISTS ignores the value and only requires the property to be non-blank.
                KusOperator.EXISTS -> property.isNotBlank()
                // The catch below logs this exception, and the criterion counts as not met.
                KusOperator.GREATER_THAN -> throw KusUnsupportedOperatorException(KusOperator.GREATER_THAN, property, value)
                null -> false
            }
        } catch (exception: KusUnsupportedOperatorException) {
            KusLog.kusLogError(exception.message ?: "Unsupported operator", exception)
            false
        }
    }
}
