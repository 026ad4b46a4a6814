/*
 * Payment methods, each with a numeric id and a display-name string resource.
 */
package com.obvivio.ui.view.components.view

import com.obvivio.R

enum class PaymentMethodType(
    val id: Int,
    val nameRes: Int,
) {
    CARD(0, R.string.payment_method_card),
    CASH(1, R.string.payment_method_cash),
    APPLE_PAY(2, R.string.payment_method_apple_pay),
    WALLET(3, R.string.payment_method_wallet),
    POS(4, R.string.payment_method_pos),
    MOBILE_PAYMENT_P(5, R.string.payment_method_mobile_payment_provider),
    CORPORATE(7, R.string.payment_method_corporate),
    STRIPE(10, R.string.payment_method_stripe),
    PAYPAL(11, R.string.payment_method_paypal),
    BITCOIN(12, R.string.payment_method_bitcoin),
    MOBILE_PAYMENT(13, R.string.payment_method_mobile_payment),
    DEBIT(14, R.string.payment_method_debit_payment),
    ;

    companion object {
        /**
         * Ids are not contiguous (6, 8 and 9 are absent). An unknown id makes first throw
         * NoSuchElementException instead of returning null.
         */
        fun fromId(id: Int) = entries.first { it.id == id }
    }
}
