/*
 * Its two constants carry no @Json names, unlike KusChatAvailability.
 */
package com.dranebex.core.models

/** Where a customer property that an assistant rule tests is stored. */
enum class KusCustomerPropertyType {
    STANDARD,
    CUSTOM,
}
