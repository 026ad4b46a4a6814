package com.dranebex.core.models

/**
 * Custom property of the user.
 *
 * @param propertyType Type of custom property. [KusCustomerPropertyType]
 * @param name of custom property
 */
data class KusCustomerProperty(
    val propertyType: KusCustomerPropertyType,
    val name: String? = null
)
