/*
 * Two display sizes for DiscountByPaymentMethod; SMALL picks the short text template.
 */
package com.obvivio.components

enum class DiscountByPaymentMethodSize {
    SMALL, NORMAL
}
