/*
 * Shows a discount message for one payment method and stays hidden until a matching promo is
 * supplied. The payment method and display size come from XML attributes read in init.
 * setPromoCodeByPaymentMethodList picks the first promo whose paymentMethod equals this view's
 * type id and builds the localized text from it.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.getIntOrThrow
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.DiscountByPaymentMethodBinding
import com.obvivio.models.kotlin.PromoCodeByPaymentMethod
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils

class DiscountByPaymentMethod(context: Context, attribute: AttributeSet?): RelativeLayout(context, attribute) {

    var type: PaymentMethodType? = null
    var size = DiscountByPaymentMethodSize.NORMAL

    private val bind: DiscountByPaymentMethodBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.discount_by_payment_method, this, true)

    init {
        // The view starts hidden and becomes visible only when a promo for its own payment method
        // is applied.
        this.visibility = View.GONE
        val a = context.theme.obtainStyledAttributes(
            attribute,
            R.styleable.DiscountByPaymentMethod,
            0, 0
        )
        try {
            // getIntOrThrow throws if the paymentMethod attribute is missing. The empty catch then
            // leaves type null and size NORMAL, and bind.size is never assigned.
            val paymentMethod = a.getIntOrThrow(R.styleable.DiscountByPaymentMethod_paymentMethod)
            val sizeValue = a.getInt(R.styleable.DiscountByPaymentMethod_size, 1)

            type = PaymentMethodType.fromId(paymentMethod)

            // The size attribute defaults to 1, and only 0 selects SMALL.
            size = if(sizeValue == 0) DiscountByPaymentMethodSize.SMALL else DiscountByPaymentMethodSize.NORMAL
            bind.size = size
        } catch (e: Exception){

        }

    } 

    private fun setPromoCodeByPaymentMethod(value: PromoCodeByPaymentMethod?){
        value?.let {  p ->
            this.visibility = if (p.paymentMethod == type?.id) View.VISIBLE else View.GONE
            var promo : String = ""
            // Type 2 is shown as a percentage, so a promoValue of 15.0 becomes "15.0%". Any other
            // type is formatted as money.
            if(p.promoType == 2) promo = "${p.promoValue}%"
            else promo = p.promoValue.toMoneyFormat()

            // nameRes!! throws if the type has no name resource.
            var typeName : String = type?.let { context.getString(it.nameRes!!) } ?: ""
            var text = when(size){
                DiscountByPaymentMethodSize.SMALL -> context.getString(R.string.discount_by_payment_method_small_text, promo)
                DiscountByPaymentMethodSize.NORMAL -> {
                    // Card promos use their own string with only the amount, while other methods
                    // also insert the method's name.
                    if(type?.id == PaymentMethodType.CARD.id){
                        context.getString(R.string.discount_by_payment_method_text_card, promo)
                    } else {
                        context.getString(R.string.discount_by_payment_method_text, promo, typeName)
                    }
                }
            }

            bind.text = text

        }
    }

    fun setPromoCodeByPaymentMethodList(list: List<PromoCodeByPaymentMethod>){
        // If nothing matches, the view is left as it was, with its previous visibility and text.
        val selectPromo = list.firstOrNull { it.paymentMethod == type?.id }
        selectPromo?.let {
            setPromoCodeByPaymentMethod(it)
        }
    }

    private fun Double.toMoneyFormat(): String {
        val preferenceHelper = PreferenceHelper.getInstance(context)
        // Falls back to "$" when there is no helper or currency. Every call also writes the
        // loyalty quotation flag as a side effect.
        val currency = preferenceHelper?.currency ?: "\$"
        preferenceHelper?.putInLoyaltyQuotation(true)
        return currency + Utils.twoDigitString(this)
    }
}
