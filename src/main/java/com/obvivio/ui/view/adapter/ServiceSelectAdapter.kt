/*
 * Shows a selectable list of service types, each row with a radio button, name, subtitle, price
 * line and an optional promo badge. Binding picks a promo source per item, fills the price and
 * original-price text, and styles the row from its isDefaultSelected flag. A tap moves that flag
 * to the tapped item across the shared serviceTypes list, reports the item through VehicleSelect
 * and rebinds every row. The list's selection flags are therefore state shared between the adapter
 * and whoever supplied the list.
 */
package com.obvivio.ui.view.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.interfaces.VehicleSelect
import com.obvivio.utils.Utils

/**
 * A null serviceTypes gives an empty list. The adapter writes isDefaultSelected on the caller's
 * items, so the caller sees selection changes.
 */
class ServiceSelectAdapter(
    private val drawerActivity: MainDrawerActivity,
    private val serviceTypes: List<ServiceType>?,
    private val currencySymbol: String?,
    private val selectInfo: VehicleSelect
) : RecyclerView.Adapter<ServiceSelectAdapter.VehicleViewHolder>() {

    /**
     * Looks up each child view once when the holder is created, so rebinding a recycled row does
     * not search the layout again.
     */
    class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clContainer: ConstraintLayout = itemView.findViewById(R.id.clContainer)
        var rbSelectSub: RadioButton = itemView.findViewById(R.id.rbSelectSub)
        var tvService: TextView = itemView.findViewById(R.id.tvService)
        var tvSubtitle: TextView = itemView.findViewById(R.id.tvSubtitle)
        var tvPriceSub: TextView = itemView.findViewById(R.id.tvPriceSub)
        var tvOriginalPriceSub: TextView = itemView.findViewById(R.id.tvOriginalPriceSub)
        var tvPrePromoSub: TextView = itemView.findViewById(R.id.tvPrePromoSub)
        var vOriginalPriceSub: View = itemView.findViewById(R.id.vOriginalPriceSub)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceSelectAdapter.VehicleViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_service_type, parent, false)
        return VehicleViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceSelectAdapter.VehicleViewHolder, position: Int) {
        // Position is always below getItemCount, so this index is in range whenever the list is
        // non-null.
        val type = serviceTypes?.get(position)

        holder.tvService.text = type?.name
        holder.tvSubtitle.text = type?.subtitle
        // Placeholders are written first. Each branch below replaces tvPriceSub, but only the
        // promo branches replace tvOriginalPriceSub, which is hidden otherwise.
        holder.tvPriceSub.text = "${currencySymbol}0.00"
        holder.tvOriginalPriceSub.text = "${currencySymbol}0.00"

        holder.rbSelectSub.isChecked = type?.isDefaultSelected == true

        // A promo counts only when its promoId is non-null and non-empty; an object with an empty
        // id is ignored.
        val hasPromo = !type?.promoCode?.promoId.isNullOrEmpty()
        val hasPromoBackup = !type?.promoCodeBackup?.promoId.isNullOrEmpty()
        val hasAnyPromo = hasPromo || hasPromoBackup
        
        // Example: promoCode has promoId "" and promoCodeBackup has a non-empty id, so the backup
        // is used.
        val activePromo = if (hasPromo) type?.promoCode else type?.promoCodeBackup

        // When activePromo.isLoyalty is null, neither promo branch matches and the row is priced
        // as if it had no promo.
        when {
            // Both promo branches read activePromo, which is promoCode when it has an id and
            // promoCodeBackup otherwise.
            hasAnyPromo && activePromo?.isLoyalty == true -> {
                if (type?.isShared == true) {
                    // Shared services show a min-max range joined by a hyphen; missing shared
                    // fares fall back to 0.0.
                    holder.tvPriceSub.text = "$currencySymbol${Utils.twoDigitString(activePromo.minTotalWithDiscount)}-${Utils.twoDigitString(activePromo.totalWithDiscount)}"
                    holder.tvOriginalPriceSub.text = "$currencySymbol${Utils.twoDigitString(type.minEstimatedFareByShared ?: 0.0)}-${Utils.twoDigitString(type.estimatedFare ?: 0.0)}"
                } else {
                    holder.tvPriceSub.text = "$currencySymbol${Utils.twoDigitString(activePromo.totalWithDiscount)}"
                    holder.tvOriginalPriceSub.text = "$currencySymbol${Utils.twoDigitString(type?.estimatedFare ?: 0.0)}"
                }
                // promoType 2.0 is shown as a percentage with promoValue truncated by toInt, e.g.
                // 15.7 becomes "CODE 15%". Any other type is shown as a currency amount.
                val discount = if (activePromo.promoType == 2.0) {
                    "${activePromo.promoCode} ${activePromo.promoValue?.toInt()}%"
                } else {
                    "${activePromo.promoCode} $currencySymbol${Utils.twoDigitString(activePromo.promoValue)}"
                }
                // A non-empty description replaces the generated discount text.
                holder.tvPrePromoSub.text = if (activePromo.description.isNullOrEmpty()) discount else activePromo.description
                // The loyalty badge gets its own background; the non-loyalty branch uses a blue
                // one. Both use white text and icon tint.
                holder.tvPrePromoSub.setBackgroundResource(R.drawable.bg_coupon_yummy_club)
                holder.tvPrePromoSub.setTextColor(drawerActivity.resources.getColor(R.color.white, null))
                TextViewCompat.setCompoundDrawableTintList(holder.tvPrePromoSub, ColorStateList.valueOf(drawerActivity.resources.getColor(R.color.white, null)))
            }
            hasAnyPromo && activePromo?.isLoyalty == false -> {
                if (type?.isShared == true) {
                    holder.tvPriceSub.text = "$currencySymbol${Utils.twoDigitString(activePromo.minTotalWithDiscount)}-${Utils.twoDigitString(activePromo.totalWithDiscount)}"
                    holder.tvOriginalPriceSub.text = "$currencySymbol${Utils.twoDigitString(type.minEstimatedFareByShared ?: 0.0)}-${Utils.twoDigitString(type.estimatedFare ?: 0.0)}"
                } else {
                    holder.tvPriceSub.text = "$currencySymbol${Utils.twoDigitString(activePromo.totalWithDiscount)}"
                    holder.tvOriginalPriceSub.text = "$currencySymbol${Utils.twoDigitString(type?.estimatedFare ?: 0.0)}"
                }
                val discount = if (activePromo.promoType == 2.0) {
                    "${activePromo.promoCode} ${activePromo.promoValue?.toInt()}%"
                } else {
                    "${activePromo.promoCode} $currencySymbol${Utils.twoDigitString(activePromo.promoValue)}"
                }
                holder.tvPrePromoSub.text = if (activePromo.description.isNullOrEmpty()) discount else activePromo.description
                holder.tvPrePromoSub.setBackgroundResource(R.drawable.bg_blue_service_round)
                holder.tvPrePromoSub.setTextColor(drawerActivity.resources.getColor(R.color.white, null))
                TextViewCompat.setCompoundDrawableTintList(holder.tvPrePromoSub, ColorStateList.valueOf(drawerActivity.resources.getColor(R.color.white, null)))
            }
            else -> {
                // Without a promo only the current fare is shown; the struck-through original
                // price stays hidden by the block below.
                if (type?.isShared == true) {
                    holder.tvPriceSub.text = "$currencySymbol${Utils.twoDigitString(type.minEstimatedFareByShared ?: 0.0)}-${Utils.twoDigitString(type.estimatedFare ?: 0.0)}"
                } else {
                    holder.tvPriceSub.text = "$currencySymbol${Utils.twoDigitString(type?.estimatedFare ?: 0.0)}"
                }
            }
        }

        // Visibility is set in both directions because recycled holders keep whatever the previous
        // item left.
        if (hasAnyPromo) {
            holder.tvOriginalPriceSub.visibility = View.VISIBLE
            holder.vOriginalPriceSub.visibility = View.VISIBLE
            holder.tvPrePromoSub.visibility = View.VISIBLE
        } else {
            holder.tvOriginalPriceSub.visibility = View.GONE
            holder.vOriginalPriceSub.visibility = View.GONE
            holder.tvPrePromoSub.visibility = View.GONE
        }

        if (type?.isDefaultSelected == true) {
            // The selected last row uses a bottom-rounded drawable so it fits the list's lower
            // edge. The !! holds because rows are only bound while the list is non-null.
            if (position == serviceTypes?.size!! - 1) {
                holder.clContainer.setBackgroundResource(R.drawable.bg_gray_sub_service_bottom_round)
            }
            else{
                holder.clContainer.setBackgroundColor(drawerActivity.resources.getColor(R.color.color_gray_sub_service, null))
            }
        }
        else{
            // Unselected rows replace the promo branches' white badge styling with a neutral
            // background and blue text, so the white badge appears only on the selected row.
            holder.clContainer.setBackgroundColor(drawerActivity.resources.getColor(R.color.transparent, null))
            holder.tvPrePromoSub.setBackgroundResource(R.drawable.sp_neutral_corner)
            holder.tvPrePromoSub.setTextColor(drawerActivity.resources.getColor(R.color.color_blue_coupon, null))
            TextViewCompat.setCompoundDrawableTintList(
                holder.tvPrePromoSub,
                ColorStateList.valueOf(drawerActivity.resources.getColor(R.color.color_blue_coupon, null))
            )
        }

        // The listener captures type and position from this bind, which stay current because every
        // click triggers a full rebind.
        holder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing.
            if (type?.isDefaultSelected != true) {
                // All flags are cleared before one is set, which keeps at most one item selected.
                serviceTypes?.forEach { it.isDefaultSelected = false }
                type?.isDefaultSelected = true
                // Flips the radio immediately. The rebind below then sets it again from
                // isDefaultSelected.
                holder.rbSelectSub.isChecked = !holder.rbSelectSub.isChecked
                selectInfo.selectService(serviceTypes?.get(position))
                // A full rebind is needed because the previously selected row, at an unknown
                // position, must lose its checked state and gray background.
                notifyDataSetChanged()
            }
        }
    }

    /**
     * A null list reports zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int {
        return serviceTypes?.size ?: 0
    }
}
