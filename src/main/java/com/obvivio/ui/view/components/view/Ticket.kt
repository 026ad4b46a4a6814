/*
 * Displays a discount ticket: service image and name, discount rate and two prices, each stored in
 * a binding variable. The numeric overloads format their input and delegate to the string setters,
 * with prices prefixed by the currency symbol.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.TicketComponentBinding
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils

class Ticket(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private val preferenceHelper = PreferenceHelper.getInstance(context)
    /**
     * Read once at construction; falls back to "$" when the helper or its currency is null, so
     * later preference changes don't reach an existing ticket.
     */
    private val moneySymbol = preferenceHelper?.currency ?: "$"

    private val bind: TicketComponentBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ticket_component, this, true)

    fun setServiceImage(res: String) {
        bind.serviceImage = res
    }

    fun setServiceName(serviceName: String) {
        bind.serviceName = serviceName
    }

    fun setDiscountRate(discountRate: String) {
        bind.discountRate = discountRate
    }

    fun setDiscountRate(discountRate: Double) {
        // Uses Kotlin's Double text, so 15.0 shows as "15.0% OFF".
        setDiscountRate("$discountRate% OFF")
    }

    fun setDiscountPrice(discountPrice: String) {
        bind.discountPrice = discountPrice
    }

    fun setDiscountPrice(discountPrice: Double) {
        setDiscountPrice(discountPrice.toMoneyFormat())
    }

    fun setRealPrice(realPrice: String) {
        bind.realPrice = realPrice
    }

    fun setRealPrice(realPrice: Double) {
        setRealPrice(realPrice.toMoneyFormat())
    }

    private fun Double.toMoneyFormat(): String {
        // Symbol, a space, then Utils.twoDigitDouble's text of the amount.
        return "$moneySymbol ${Utils.twoDigitDouble(this)}"
    }
}
