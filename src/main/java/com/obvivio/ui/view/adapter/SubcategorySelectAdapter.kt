/*
 * Shows ride subcategories as cards in a RecyclerView. Each card has a vehicle image, a localized
 * title, passenger and luggage counts, and a fare that depends on the shared and promo data of the
 * subcategory's first service type. onBindViewHolder first gives each card a nested list of that
 * subcategory's service types, then styles the card from its isDefaultSelected and isExpanded
 * flags. Those flags live on the Subcategory objects, which the adapter changes directly, and the
 * expanded field holds the row to collapse when another row expands. Card taps, info taps,
 * expansion state and service picks from the nested list are reported through the VehicleSelect
 * callback.
 */
package com.obvivio.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.R
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.kotlin.Subcategory
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.interfaces.VehicleSelect
import com.obvivio.utils.Const
import com.obvivio.utils.Utils

/**
 * The subcategories list is read and its items are mutated in place, but the list itself is never
 * resized here, so positions stay valid for the adapter's lifetime.
 */
class SubcategorySelectAdapter(
    private val drawerActivity: MainDrawerActivity,
    private val subcategories: List<Subcategory>,
    private val currencySymbol: String?,
    private val selectInfo: VehicleSelect,
) :
    RecyclerView.Adapter<SubcategorySelectAdapter.VehicleViewHolder>() {

    // Position of the subcategory whose sub-services are currently expanded
    private var expanded = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleViewHolder {
        return VehicleViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_subcategory,
                parent,
                false
            )
        )
    }

    /**
     * The nested list is built before the card state is applied. Both steps run on every bind,
     * because holders are recycled between subcategories.
     */
    override fun onBindViewHolder(holder: VehicleViewHolder, position: Int) {
        val item = subcategories[position]
        inflateRecyclerView(holder, item.serviceTypes)
        inflateBinding(holder, position, item, item.serviceTypes)

    }

    private fun inflateBinding(
        holder: VehicleViewHolder, position: Int, item: Subcategory,
        serviceTypeData: MutableList<ServiceType>
    ) {
        // Resets visibility because an expanded selected row hides tvPrice further down. Without
        // this, a recycled holder would keep the price hidden for a different row.
        holder.tvPrice.visibility = View.VISIBLE
        // Glide refuses to start a load for an activity that is finishing or destroyed, so the
        // image load is skipped in that case. The ImageView then keeps whatever it last showed.
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load(Const.IMAGE_BASE_URL + item.typeImageUrl)
                .fallback(R.drawable.ellipse)
                .into(holder.ivVehicleImage)
        }

        // The title language follows the app's language_app string resource. Only the exact value
        // "English" picks categoryTitleEn; any other value falls back to categoryTitleEs.
        holder.tvVehicleType.text =
            if (drawerActivity.getString(R.string.language_app) == "English")
                item.categoryTitleEn
            else
                item.categoryTitleEs

        holder.tvVehicleUsers.text = item.maxSpace.toString()
        holder.tvVehicleUsersExpand.text = item.maxSpace.toString()

        holder.tvVehicleBags.text = item.maxLuggage.toString()
        holder.tvVehicleBagsExpand.text = item.maxLuggage.toString()

        // Requires at least one service type; an empty list throws here, and a null fare prints
        // as 0.00. The promo and shared branches below may overwrite this text.
        holder.tvPrice.text =
            "$currencySymbol" + Utils.twoDigitString(serviceTypeData[0].estimatedFare ?: 0.0)

        // The saturation row and the services toggle are hidden on every bind. The toggle is shown
        // again only for a selected row with more than one service type.
        holder.llSaturationService.visibility = View.GONE

        // Both fonts are looked up again on every bind. The names do not match the weights:
        // fontRegular holds the medium face.
        val fontRegular = ResourcesCompat.getFont(drawerActivity, R.font.montserrat_medium)
        val fontBold = ResourcesCompat.getFont(drawerActivity, R.font.montserrat_bold)

        holder.tvShowServices.visibility = View.GONE

        // Show the "From" label for La Wawa services
        if (serviceTypeData[0].isLaWawa) {
            holder.tvFrom.visibility = View.VISIBLE
            holder.tvPrice.setTextColor(
                drawerActivity.resources.getColor(R.color.color_gray_email_verification)
            )
        } else {
            holder.tvFrom.visibility = View.GONE
            holder.tvPrice.setTextColor(holder.tvPrice.currentTextColor)
        }
        // The promo branch needs a non-empty promoId. For a shared ride the price is a range, so
        // with symbol "$", minTotalWithDiscount 8.5 and totalWithDiscount 12, the text reads
        // "$8.50-12.00". The non-discounted range goes to tvOriginalPrice.
        if (serviceTypeData[0].promoCode?.promoId?.isNotEmpty() == true) {
            if (serviceTypeData[0].isShared) {
                holder.tvPrice.text =
                    "$currencySymbol" + Utils.twoDigitString(serviceTypeData[0].promoCode?.minTotalWithDiscount ?: 0.0) + "-" +
                            Utils.twoDigitString(serviceTypeData[0].promoCode?.totalWithDiscount ?: 0.0)

                holder.tvOriginalPrice.text =
                    "$currencySymbol" + Utils.twoDigitString(serviceTypeData[0].minEstimatedFareByShared ?: 0.0) + "-" +
                            Utils.twoDigitString(serviceTypeData[0].estimatedFare ?: 0.0)
            } else {
                holder.tvPrice.text =
                    "$currencySymbol" + Utils.twoDigitString(serviceTypeData[0].promoCode?.totalWithDiscount ?: 0.0)

                holder.tvOriginalPrice.text =
                    "$currencySymbol" + Utils.twoDigitString(serviceTypeData[0].estimatedFare ?: 0.0)
            }

        } else {
            // Without a promo, a shared ride shows minEstimatedFareByShared to estimatedFare as a
            // range, and any other ride shows the single estimatedFare.
            if (serviceTypeData[0].isShared)
                holder.tvPrice.text =
                    "$currencySymbol" + Utils.twoDigitString(serviceTypeData[0].minEstimatedFareByShared ?: 0.0) + "-" +
                            Utils.twoDigitString(serviceTypeData[0].estimatedFare ?: 0.0)

            else
                holder.tvPrice.text =
                    "$currencySymbol" + Utils.twoDigitString(serviceTypeData[0].estimatedFare ?: 0.0)

            holder.tvOriginalPrice.visibility = View.GONE
            holder.vOriginalPrice.visibility = View.GONE
            holder.tvPrePromo.visibility = View.GONE
        }

        if (serviceTypeData[0].promoCode?.promoId?.isNotEmpty() == true) {
            // A promoType of exactly 2.0 prints the promo value truncated to an integer followed
            // by "%", so 15.7 shows as "CODE 15%". Any other type, including null, prints the
            // value as a two-decimal currency amount after the code.
            val promoString = (if (subcategories[position].serviceTypes[0].promoCode?.promoType == 2.0)
                "${subcategories[position].serviceTypes[0].promoCode?.promoCode} ${subcategories[position].serviceTypes[0].promoCode?.promoValue?.toInt()}%"
            else
                "${subcategories[position].serviceTypes[0].promoCode?.promoCode} $currencySymbol${
                    Utils.twoDigitString(
                        subcategories[position].serviceTypes[0].promoCode?.promoValue ?: 0.0
                    )
                }")

            // A non-empty promo description replaces the generated code-and-value text.
            holder.tvPrePromo.text =
                if (subcategories[position].serviceTypes[0].promoCode?.description.isNullOrEmpty())
                    promoString
                else subcategories[position].serviceTypes[0].promoCode?.description
            holder.tvOriginalPrice.visibility = View.VISIBLE
            holder.vOriginalPrice.visibility = View.VISIBLE
            holder.tvPrePromo.visibility = View.VISIBLE
        } else {
            holder.tvOriginalPrice.visibility = View.GONE
            holder.vOriginalPrice.visibility = View.GONE
            holder.tvPrePromo.visibility = View.GONE
        }

        // Selection comes from the subcategory's own isDefaultSelected flag, not from this
        // adapter. Whoever changes selection must update those flags and rebind.
        if (subcategories[position].isDefaultSelected) {
            holder.clContainerCard.background =
                ResourcesCompat.getDrawable(
                    drawerActivity.resources,
                    R.drawable.sp_card_car_select,
                    null
                )
            holder.vTranslucent.visibility = View.GONE
            holder.tvVehicleType.setTextColor(drawerActivity.resources.getColor(R.color.app_purple))
            holder.tvPrice.setTextColor(drawerActivity.resources.getColor(R.color.app_purple))
            holder.tvVehicleType.typeface = fontBold
            holder.tvPrice.typeface = fontBold

            // The services toggle appears only when there are several service types. When the row
            // is expanded, the price and promo views are hidden in favour of the nested list and
            // the expanded details block.
            if (serviceTypeData.size > 1) {
                holder.tvShowServices.visibility = View.VISIBLE
                holder.llDetails.visibility = View.GONE
                holder.ivArrowToExpand.visibility = View.GONE
                if (subcategories[position].isExpanded) {
                    holder.rvSubServices.visibility = View.VISIBLE
                    holder.tvFrom.visibility = View.GONE
                    holder.tvPrice.visibility = View.GONE
                    holder.tvOriginalPrice.visibility = View.GONE
                    holder.vOriginalPrice.visibility = View.GONE
                    holder.tvPrePromo.visibility = View.GONE
                    holder.llSaturationService.visibility = View.GONE
                    holder.llDetailsExpand.visibility = View.VISIBLE
                    // This callback fires on every bind of the selected row, not only when the
                    // state changes. It passes the number of service types, so repeated calls
                    // carry the same values.
                    selectInfo.expandSubService(serviceTypeData.size, true)
                } else {
                    holder.rvSubServices.visibility = View.GONE
                    holder.llDetailsExpand.visibility = View.GONE
                    selectInfo.expandSubService(serviceTypeData.size, false)
                }
            } else {
                holder.tvShowServices.visibility = View.GONE
                holder.llDetails.visibility = View.VISIBLE
                holder.ivArrowToExpand.visibility = View.GONE
            }

            // The collapsed toggle shows the name of the first service type flagged as default
            // selected. If none is flagged, it shows the show-less text with an up arrow, the same
            // as the expanded state.
            val service = serviceTypeData.firstOrNull { it.isDefaultSelected }
            if (subcategories[position].isExpanded) {
                holder.tvShowServices.text =
                    drawerActivity.getString(R.string.text_show_less)
                holder.tvShowServices.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    AppCompatResources.getDrawable(
                        drawerActivity,
                        R.drawable.ic_arrow_up_small
                    ),
                    null
                )
            } else {
                if (service != null) {
                    holder.tvShowServices.text = service.name
                    holder.tvShowServices.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(
                            drawerActivity,
                            R.drawable.ic_arrow_down_small
                        ),
                        null
                    )
                } else {
                    holder.tvShowServices.text =
                        drawerActivity.getString(R.string.text_show_less)
                    holder.tvShowServices.setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(
                            drawerActivity,
                            R.drawable.ic_arrow_up_small
                        ),
                        null
                    )
                }
            }
        } else {
            // An unselected card is dimmed with the translucent overlay and light text. Its nested
            // list and expanded details are always hidden, whatever its isExpanded flag says.
            holder.clContainerCard.background =
                ResourcesCompat.getDrawable(
                    drawerActivity.resources,
                    R.drawable.sp_card_card_unselect,
                    null
                )
            holder.vTranslucent.visibility = View.VISIBLE
            holder.tvVehicleType.setTextColor(drawerActivity.resources.getColor(R.color.text_light))
            holder.tvPrice.setTextColor(drawerActivity.resources.getColor(R.color.text_light))
            holder.tvVehicleType.typeface = fontRegular
            holder.tvPrice.typeface = fontRegular

            // On an unselected card, the arrow only hints that there are several service types. It
            // has no click handler of its own.
            if (serviceTypeData.size > 1)
                holder.ivArrowToExpand.visibility = View.VISIBLE
            else
                holder.ivArrowToExpand.visibility = View.GONE

            holder.tvShowServices.visibility = View.GONE
            holder.llDetails.visibility = View.VISIBLE
            holder.rvSubServices.visibility = View.GONE
            holder.llDetailsExpand.visibility = View.GONE
        }

        // Listeners are set on every bind and capture this bind's item and position. Each new bind
        // replaces the previous listener on a recycled holder.
        holder.ivInfo.setOnClickListener {
            selectInfo.selectInfo(item)
        }

        holder.clContainerCard.setOnClickListener {
            // Only subcategories with several service types take part in expansion. Tapping one
            // collapses the row at expanded and marks this item expanded. Because expanded starts
            // at 0, the first such tap collapses row 0. No notify call is made here, so the rows
            // show the new flags on their next bind.
            if (item.serviceTypes.size > 1) {
                subcategories[expanded].isExpanded = false
                item.isExpanded = true
                // bindingAdapterPosition is read at click time, not the bound position, so the
                // marker stays right if rows moved after binding. It can be NO_POSITION (-1) after
                // a full refresh or while a row is being removed; the bound position is used then.
                expanded = holder.bindingAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION } ?: position
            }

            // The subcategory is reported on every card tap, whether or not the expansion flags
            // changed.
            selectInfo.selectSubcategory(item)
        }

        // Tapping the toggle on an already expanded row collapses it without touching expanded.
        // Otherwise the previously expanded row is collapsed first, so at most one row is marked
        // expanded by this adapter.
        holder.tvShowServices.setOnClickListener {
            if (item.isExpanded) {
                item.isExpanded = false
            } else {
                subcategories[expanded].isExpanded = false
                item.isExpanded = true
                expanded = holder.bindingAdapterPosition
                    .takeIf { it != RecyclerView.NO_POSITION } ?: position
            }
            // Rebinds every row so that both the newly expanded row and the previously expanded
            // one redraw.
            notifyDataSetChanged()
        }
    }

    /**
     * A new layout manager and a new ServiceSelectAdapter are made for each bind. The nested list
     * always reflects the service types of the subcategory this holder currently shows.
     */
    private fun inflateRecyclerView(
        holder: VehicleViewHolder,
        serviceTypeData: MutableList<ServiceType>
    ) {
        val layoutManager = LinearLayoutManager(drawerActivity)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        holder.rvSubServices.layoutManager = layoutManager
        val serviceSelectAdapter = ServiceSelectAdapter(
            drawerActivity,
            serviceTypeData, currencySymbol,
            object : VehicleSelect {
                // Only expansion and service selection are passed on from the nested list. Its
                // subcategory and info callbacks are deliberately left empty.
                override fun expandSubService(number: Int, isExpand: Boolean) {
                    selectInfo.expandSubService(number, isExpand)
                }

                override fun selectSubcategory(subcategory: Subcategory) {

                }

                override fun selectInfo(subcategory: Subcategory) {

                }

                // The toggle text is updated right away with the picked service's name. The outer
                // callback is still told about the pick, and the label stays correct without a
                // rebind.
                override fun selectService(serviceType: ServiceType) {
                    holder.tvShowServices.text = serviceType.name
                    selectInfo.selectService(serviceType)
                }
            })
        holder.rvSubServices.adapter = serviceSelectAdapter
    }

    /**
     * One card per subcategory; the nested service types do not add rows to this adapter.
     */
    override fun getItemCount(): Int {
        return subcategories.size
    }

    /**
     * Looks up every child view once when the holder is created, so binds do not repeat
     * findViewById. tvSaturationService is looked up here but never written by this adapter.
     */
    class VehicleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivInfo: ImageView = itemView.findViewById(R.id.ivInfo)
        var clContainerCard: ConstraintLayout = itemView.findViewById(R.id.clContainerCard)
        var vTranslucent: View = itemView.findViewById(R.id.vTranslucent)
        var tvVehicleType: TextView = itemView.findViewById(R.id.tvVehicleTypeFancy)
        var tvFrom: TextView = itemView.findViewById(R.id.tvFrom)
        var tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        var tvOriginalPrice: TextView = itemView.findViewById(R.id.tvOriginalPrice)
        var vOriginalPrice: View = itemView.findViewById(R.id.vOriginalPrice)
        var tvPrePromo: TextView = itemView.findViewById(R.id.tvPrePromo)
        var tvVehicleUsers: TextView = itemView.findViewById(R.id.tvVehicleUsers)
        var tvVehicleUsersExpand: TextView = itemView.findViewById(R.id.tvVehicleUsersExpand)
        var tvVehicleBags: TextView = itemView.findViewById(R.id.tvVehicleBags)
        var tvVehicleBagsExpand: TextView = itemView.findViewById(R.id.tvVehicleBagsExpand)
        var ivVehicleImage: ImageView = itemView.findViewById(R.id.ivVehicle)
        var llSaturationService: LinearLayout = itemView.findViewById(R.id.llSaturationService)
        var tvSaturationService: TextView = itemView.findViewById(R.id.tvSaturationService)
        var tvShowServices: TextView = itemView.findViewById(R.id.tvShowServices)
        var rvSubServices: RecyclerView = itemView.findViewById(R.id.rvSubServices)
        var llDetails: LinearLayout = itemView.findViewById(R.id.llDetails)
        var llDetailsExpand: LinearLayout = itemView.findViewById(R.id.llDetailsExpand)

        var ivArrowToExpand: ImageView = itemView.findViewById(R.id.ivArrowToExpand)

        init {
            // Turning off nested scrolling makes the inner service list move with the outer list
            // instead of scrolling on its own inside a card.
            rvSubServices.isNestedScrollingEnabled = false
        }
    }
}
