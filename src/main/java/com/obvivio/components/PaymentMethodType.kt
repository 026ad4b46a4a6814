/*
 * Maps the numeric payment method ids used in promotion data to enum entries and their label
 * string resources.
 */
package com.obvivio.components

import com.obvivio.R

enum class PaymentMethodType(val id: Int, val nameRes: Int) {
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
    MOBILE_PAYMENT(13, R.string.payment_method_mobile_payment);

    companion object {
        /**
         * A linear search. An id with no entry, such as 6, makes first throw
         * NoSuchElementException.
         */
        fun fromId(id: Int): PaymentMethodType {
            return PaymentMethodType.values().first { it.id == id }
        }
    }
}
