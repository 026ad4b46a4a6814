/*
 * Lists promo coupons as rows that show the code and its benefit, formatted as a percentage or as
 * a currency amount depending on the coupon type. The class is abstract, so a subclass supplies
 * onSelected, which a row click calls with that row's code. A null coupon list shows no rows, and
 * a null code value is formatted as 0.0.
 */
package com.obvivio.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.obvivio.R
import com.obvivio.models.datamodels.Coupon
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils

abstract class PromoCodeAdapter(
    private val activity: BaseActivity,
    private val coupons: ArrayList<Coupon>?
) :
    RecyclerView.Adapter<PromoCodeAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvPromoCode: TextView = itemView.findViewById(R.id.tvPromoCode)
        var tvBenefits: TextView = itemView.findViewById(R.id.tvBenefits)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(activity).inflate(R.layout.item_promo_code, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvPromoCode.text = coupons?.get(position)?.promoCode
        val finalValue = Utils.twoDigitDouble(
            coupons?.get(position)?.codeValue ?: 0.0
        )
        // Code type 2 is a percentage discount, anything else a fixed amount
        val isPercentage = coupons?.get(position)?.codeType == 2
        // Percentage values go through zeroDigitString before the % sign is added, while fixed
        // amounts are prefixed with the currency stored in PreferenceHelper.
        val formattedValue =
            if (isPercentage) "${Utils.zeroDigitString(finalValue)}%"
            else "${PreferenceHelper.getInstance(activity).currency}${finalValue}"

        holder.tvBenefits.text = "$formattedValue ${activity.getString(R.string.text_promo_applied)}"
        // The listener captures the position from this bind, and a coupon with no code is passed
        // on as an empty string.
        holder.itemView.setOnClickListener {
            onSelected(coupons?.get(position)?.promoCode ?: "")
        }
    }

    override fun getItemCount(): Int = coupons?.size ?: 0
    abstract fun onSelected(code: String)

}
