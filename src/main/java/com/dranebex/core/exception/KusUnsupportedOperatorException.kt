/*
 * Defines the error for an operator that criteria evaluation cannot apply; its message embeds the
 * operator and both compared values.
 */
package com.dranebex.core.exception

import com.dranebex.core.models.KusOperator

class KusUnsupportedOperatorException(
    operator: KusOperator,
    propertyValue: String,
    criterionValue: String
) : Exception(
    "[Chat Assistant Rules] Error evaluating criteria. " +
        "Unsupported operator $operator used to compare $propertyValue and $criterionValue"
)
