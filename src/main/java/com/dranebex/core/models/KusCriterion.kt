package com.dranebex.core.models

import com.squareup.moshi.JsonClass

/**
 * KusCriterion model
 *
 * @param customerProperty customer property
 * @param sessionProperty session property. [KusSessionProperty]
 * @param operator [KusOperator]
 * @param value value compared by the operator
 */
@JsonClass(generateAdapter = true)
data class KusCriterion(
    @Transient
    var customerProperty: KusCustomerProperty? = null,
    @Transient
    var sessionProperty: KusSessionProperty? = null,
    @Transient
    var operator: KusOperator? = null,
    @Transient
    var value: Any? = null
)
