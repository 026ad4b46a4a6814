/*
 * Renders a collapsible list of trip detail sections, where each MandaditoInfoDetailUI item is
 * either an order section or a delivery section, chosen by its infoDetailsType. Binding first
 * fills the header. The branch for the item's type then fills nested lists (products, invoice
 * lines, route stops) and, for deliveries, the payment block from the shared TripStatus. Last, the
 * item's isShowContent flag decides whether the body is expanded. Tapping a header flips that flag
 * and rebinds the whole list, and tapping the map row hands the route's addresses to the
 * MandaditoInfoDetailListener.
 */
package com.obvivio.driver.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.components.DialogInvoiceDetailInfoDriver
import com.obvivio.driver.databinding.ItemMandaditoInfoDetailDriverBinding
import com.obvivio.driver.models.datamodels.MandaditoInfoDetailType
import com.obvivio.driver.models.datamodels.MandaditoInfoDetailUI
import com.obvivio.driver.models.responsemodels.TripStatus
import com.obvivio.driver.utils.Utils

import java.text.NumberFormat

/**
 * All rows share one TripStatus and one optional currency formatter; when currencyFormat is null,
 * most amount texts it would produce are set to null.
 */
class MandaditoInfoDetailAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val items: MutableList<MandaditoInfoDetailUI>,
    private val listener: MandaditoInfoDetailListener,
    private val tripStatus: TripStatus,
    private val currencyFormat: NumberFormat?,
) : RecyclerView.Adapter<MandaditoInfoDetailAdapter.ViewHolder>() {

    class ViewHolder(var binding: ItemMandaditoInfoDetailDriverBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = ItemMandaditoInfoDetailDriverBinding.inflate(drawerActivity.layoutInflater, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        holder.binding.apply {
            // The flag is kept on the list item itself, not the holder, so it survives recycling;
            // notifyDataSetChanged rebinds every row so the header icon, colour, arrow and body
            // visibility are all redrawn from it.
            clHeaderContent.setOnClickListener {
                items[position].isShowContent = !item.isShowContent
                notifyDataSetChanged()
            }

            // Holders are recycled between types, so each branch hides the views that belong only
            // to the other type; without that, a delivery row could keep order views visible.
            when (item.infoDetailsType) {
                MandaditoInfoDetailType.ORDER -> {
                    // Sections are numbered only when there is more than one: with three items the
                    // second gets the argument "2.", and with one item it gets an empty string.
                    tvHeaderDetails.text = drawerActivity.getString(
                        R.string.text_mandadito_order_detail_info,
                        if (items.size > 1) "${position + 1}." else ""
                    )
                    // Each bind builds a fresh product adapter and layout manager; with no product
                    // list the nested list is hidden.
                    item.productList?.let { productList ->
                        val adapter = MandaditoOrderProductAdapter(
                            drawerActivity,
                            productList,
                            currencyFormat
                        )
                        rvMandaditoInfo.apply {
                            visibility = View.VISIBLE
                            layoutManager = LinearLayoutManager(drawerActivity)
                            this.adapter = adapter
                        }
                    } ?: run {
                        rvMandaditoInfo.visibility = View.GONE
                    }
                    ivHeaderLeft.setImageResource(
                        if (items[position].isShowContent) R.drawable.ic_order_enabled_driver
                        else R.drawable.ic_order_disabled_driver
                    )
                    // Instructions and token info appear only when mandaditoType is 1.
                    if (item.mandaditoType == 1){
                        tvOrderInstructions.visibility = View.VISIBLE
                        llContentTokenInfo.visibility = View.VISIBLE
                    } else {
                        tvOrderInstructions.visibility = View.GONE
                        llContentTokenInfo.visibility = View.GONE
                    }

                    rvRoutesTripDetails.visibility = View.GONE
                    llContentDetailsDelivery.visibility = View.GONE

                }

                MandaditoInfoDetailType.DELIVERY -> {

                    tvHeaderDetails.text = drawerActivity.getString(
                        R.string.text_mandadito_delivery_detail_info,
                        if (items.size > 1) "${position + 1}." else ""
                    )

                    // Invoice lines get their own non-scrolling nested list, and tapping one opens
                    // an info dialog with that line's title and type.
                    item.invoiceItems?.let { items ->
                        rvPaymentDetails.visibility = View.VISIBLE
                        rvPaymentDetails.layoutManager = LinearLayoutManager(drawerActivity)
                        rvPaymentDetails.isNestedScrollingEnabled = false
                        rvPaymentDetails.adapter = InvoiceAdapter(items) { title, type ->
                            DialogInvoiceDetailInfoDriver(drawerActivity, title, type).show()
                        }
                    } ?: run {
                        rvPaymentDetails.visibility = View.GONE
                    }
                    tvServiceMode.text = tripStatus.tripService.serviceTypeName
                    // Both amount rows start hidden, and only payment mode 1 turns them back on,
                    // together with the trip amount row.
                    llContentAmountCollect.visibility = View.GONE
                    llContentAmountChange.visibility = View.GONE
                    tvAmountTrip.text = currencyFormat?.format(tripStatus.trip?.fixedPrice)
                    tvAmountCollect.text = currencyFormat?.format(tripStatus.trip?.cashCollected)
                    // Delivery sections need a non-null trip, since the !! throws otherwise; the
                    // payment mode code picks the label string and which amount rows show.
                    when (tripStatus.trip!!.paymentMode) {
                        1 -> {
                            tvPaymentMode.text = drawerActivity.getString(R.string.text_cash)
                            // The turned-change row is shown only when change is entered manually.
                            llContentDeliveryDetailTurned.visibility = if (tripStatus.isCashChangeManual) View.VISIBLE else View.GONE
                            llContentAmountTrip.visibility = View.VISIBLE
                            llContentAmountChange.visibility = View.VISIBLE
                            llContentAmountCollect.visibility = View.VISIBLE
                        }
                        0, 2 -> {
                            tvPaymentMode.text = drawerActivity.getString(R.string.text_card)
                        }
                        14 -> {
                            tvPaymentMode.text = drawerActivity.getString(R.string.text_debit)
                        }
                        7 -> {
                            tvPaymentMode.text = drawerActivity.getString(R.string.text_corporate)
                        }
                        3 -> {
                            tvPaymentMode.text = drawerActivity.getString(R.string.text_wallet)
                        }
                        // Modes 5 and 4 replace the formatted fixed price set above with an amount
                        // from Utils.twoDigitString followed by " Bs.", and relabel the row.
                        5 -> {
                            llContentAmountTrip.visibility = View.VISIBLE
                            tvPaymentMode.text = drawerActivity.getString(R.string.text_mobile_payment)
                            tvAmountTrip.text = "${Utils.twoDigitString(
                                drawerActivity,
                                tripStatus.trip!!.pagoMobileBs
                            )} Bs."
                            tvAmountTripLabel.text = drawerActivity.getString(R.string.text_pooling_amount_bs_label)
                        }
                        4 -> {
                            llContentAmountTrip.visibility = View.VISIBLE
                            tvPaymentMode.text = drawerActivity.getString(R.string.text_pos_pooling)
                            tvAmountTrip.text = "${Utils.twoDigitString(
                                drawerActivity,
                                tripStatus.trip!!.posBs
                            )} Bs."
                            tvAmountTripLabel.text = drawerActivity.getString(R.string.text_pooling_amount_bs_label)

                        }
                    }

                    // The earnings row needs both the show flag and a fee above zero; a null fee
                    // counts as 0.0 and keeps the row hidden.
                    if (tripStatus.trip?.isShowProviderServiceFee == true &&
                        (tripStatus.trip?.providerServiceFees ?: 0.0) > 0) {
                        llContentEarning.visibility = View.VISIBLE
                        tvEarning.text = currencyFormat?.format(
                            Utils.twoDigitDouble(
                                drawerActivity,
                                tripStatus.trip?.providerServiceFees
                            )
                        )
                    } else {
                        llContentEarning.visibility = View.GONE
                    }
                    // The change amount comes from cashChangeAssigned when change is automatic,
                    // giving null if none is assigned, and from providerCashPayment when it is
                    // manual; the same text fills the change row and the turned-change message.
                    val itemChange = if (!tripStatus.isCashChangeManual) {
                        tripStatus.trip!!.cashChangeAssigned?.let { currencyFormat?.format(it) }
                    } else {
                        currencyFormat?.format(tripStatus.trip!!.providerCashPayment)
                    }
                    tvAmountChange.text = itemChange
                    tvInfoAmountTurned.text = drawerActivity.getString(
                        R.string.text_mandadito_delivery_detail_turned,
                        itemChange
                    )

                    // A route adapter attached to the item drives both the stops list and the map
                    // row; the click passes that adapter's current items, so the host gets the
                    // same addresses the list shows.
                    item.routeRequestAdapter?.let { routeRequestAdapter ->
                        rvRoutesTripDetails.visibility = View.VISIBLE
                        rvRoutesTripDetails.layoutManager = LinearLayoutManager(drawerActivity)
                        rvRoutesTripDetails.adapter = routeRequestAdapter
                        llContentShowMap.visibility = View.VISIBLE
                        llContentShowMap.setOnClickListener {
                            listener.onMandaditoShowRoute(routeRequestAdapter.items)
                        }
                    } ?: run {
                        rvRoutesTripDetails.visibility = View.GONE
                        llContentShowMap.visibility = View.GONE
                    }

                    ivHeaderLeft.setImageResource(
                        if (items[position].isShowContent) R.drawable.ic_delivery_enabled_driver
                        else R.drawable.ic_delivery_disabled_driver
                    )
                    tvOrderInstructions.visibility = View.GONE
                    rvMandaditoInfo.visibility = View.GONE
                    llContentTokenInfo.visibility = View.GONE
                    llContentDetailsDelivery.visibility = View.VISIBLE

                }

                else -> {}
            }
            // This runs after the type branch for every item, including types with no branch, so
            // the body, header colour and arrow always match isShowContent.
            if (items[position].isShowContent) {
                llBodyContent.visibility = View.VISIBLE
                tvHeaderDetails.setTextColor(drawerActivity.getColor(R.color.purple_light))
                ivHeaderRight.setImageResource(R.drawable.ic_arrow_purple_up)
            } else {
                llBodyContent.visibility = View.GONE
                tvHeaderDetails.setTextColor(drawerActivity.getColor(R.color.text_light))
                ivHeaderRight.setImageResource(R.drawable.ic_arrow_purple_down)
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
