/*
 * A custom view that shows a discount banner for a single payment method. The payment method and
 * size are read once from XML attributes in init. Callers then pass in one promotion, or a list
 * from which the entry whose payment method id matches is picked. The view stays hidden until a
 * matching promotion arrives. The size decides which string template fills the binding's text.
 */
package com.obvivio.components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.res.getIntOrThrow
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.DiscountByPaymentMethodBinding
import com.obvivio.models.datamodels.PromoCodeByPaymentMethod
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils

class DiscountByPaymentMethod(
    context: Context,
    attrs: AttributeSet?
) : RelativeLayout(context, attrs) {

    private val bind: DiscountByPaymentMethodBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.discount_by_payment_method,
            this,
            true
        )

    var size: DiscountByPaymentMethodSize
    var type: PaymentMethodType? = null

    /**
     * The view starts hidden at NORMAL size. Styleable index 0 gives the payment method id. Index
     * 1 picks SMALL only when it is 0; its default of 1 gives NORMAL.
     */
    init {
        size = DiscountByPaymentMethodSize.NORMAL
        visibility = View.GONE
        val ta = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.DiscountByPaymentMethod, 0, 0
        )
        try {
            // A missing id, or an id that no enum entry has, throws and jumps to the catch. The
            // size read is then skipped, so type stays null and size stays NORMAL.
            ta.getIntOrThrow(0).let { id ->
                type = PaymentMethodType.fromId(id)
            }
            size =
                if (ta.getInt(1, 1) == 0) DiscountByPaymentMethodSize.SMALL
                else DiscountByPaymentMethodSize.NORMAL
            bind.size = size
        } catch (e: Exception) {
            println(">>: No se tiene el id")
        }
    }

    fun setPromoCodeByPaymentMethod(promoCodeByPaymentMethod: PromoCodeByPaymentMethod?) {
        val pcbpm = promoCodeByPaymentMethod ?: return
        // The view is shown only when the promotion's method equals this view's type, so a null
        // type always hides it.
        visibility = if (type != null && pcbpm.paymentMethod == type!!.id) View.VISIBLE else View.GONE
        // A promoType of 2 is shown as a percentage, for example 15.0 becomes "15.0%". Any other
        // promoType is formatted as money.
        val promo = if (pcbpm.promoType == 2) {
            "${pcbpm.promoValue}%"
        } else {
            pcbpm.promoValue.toMoneyFormat()
        }
        val paymentMethod = type?.let { context.getString(it.nameRes) } ?: ""
        bind.text = when(size) {
            DiscountByPaymentMethodSize.NORMAL -> {
                // Card uses its own template, which has no method name. Every other type inserts
                // its localized label from nameRes.
                if (type != null && type!!.id == PaymentMethodType.CARD.id) {
                    context.getString(
                        R.string.discount_by_payment_method_text_card,
                        promo
                    )
                } else {
                    context.getString(
                        R.string.discount_by_payment_method_text,
                        promo,
                        paymentMethod
                    )
                }
            }
            DiscountByPaymentMethodSize.SMALL -> context.getString(
                R.string.discount_by_payment_method_small_text,
                promo
            )
        }
    }

    fun setPromoCodeByPaymentMethodList(list: List<PromoCodeByPaymentMethod>) {
        // Only the first matching entry is applied. With no match, visibility and text stay as
        // they were.
        list.firstOrNull { type != null && type!!.id == it.paymentMethod }?.let {
            setPromoCodeByPaymentMethod(it)
        }
    }

    private fun Double.toMoneyFormat(): String {
        val preferenceHelper = PreferenceHelper.getInstance(context)
        preferenceHelper?.putInLoyaltyQuotation(true)
        // The symbol falls back to "$" when there is no helper or no stored currency. The amount
        // itself goes through Utils.twoDigitString.
        val symbol = preferenceHelper?.currency ?: "$"
        return symbol + Utils.twoDigitString(this)
    }

}
