/*
 * Sizes for the discount view, where attribute value 0 selects SMALL.
 */
package com.obvivio.ui.view.components.view

enum class DiscountByPaymentMethodSize {
    SMALL, NORMAL
}
