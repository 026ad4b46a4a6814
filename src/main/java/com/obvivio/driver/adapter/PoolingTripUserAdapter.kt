/*
 * Binds each entry of a pooled-trip list to a card built from one inflated row layout, picking one
 * of two sections for each entry depending on whether the entry carries a user. onCreateViewHolder
 * inflates a row, the ViewHolder looks up its child views once, and onBindViewHolder fills them
 * from the entry's trip, user and service data. Money is formatted with the NumberFormat passed
 * in, and Bs. amounts go through Utils helpers. Taps never act directly: they hand the bound
 * TripStatus to the listener, except the header tap, which flips the entry's isShowDetailsPooling
 * flag and updates the arrow and the details section.
 */
package com.obvivio.driver.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.responsemodels.TripStatus
import com.obvivio.driver.utils.Const
import com.obvivio.driver.utils.Utils
import java.text.NumberFormat

/**
 * Both the list and the currency format may be null. A null list yields zero rows, and a null
 * format leaves every amount text set to null.
 */
class PoolingTripUserAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val tripsItems: List<TripStatus>?,
    private val poolingUserTripListener: PoolingUserTripListener,
    private val currencyFormat: NumberFormat?,
) : RecyclerView.Adapter<PoolingTripUserAdapter.ViewHolder>() {

    /**
     * The one-argument overloads serve the buttons of the user section. The overloads with a type
     * string serve the delivery section's buttons, which pass either "delivery" or "receiver" to
     * say which contact the tap refers to.
     */
    interface PoolingUserTripListener {
        fun onClickVerifyUser(tripStatus: TripStatus)
        fun onClickCallCustomer(tripStatus: TripStatus)
        fun onClickCallCustomer(tripStatus: TripStatus, type: String)
        fun onClickOpenChat(tripStatus: TripStatus)
        fun onClickOpenChat(tripStatus: TripStatus, type: String)
    }

    /**
     * Inflates with the parent so layout params resolve, but with attachToRoot false, because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(drawerActivity)
                .inflate(R.layout.item_pooling_trip_driver, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, which is 0 for a null list, so get is only reached
        // with an index inside the list.
        val tripStatus: TripStatus? = tripsItems?.get(position)
        val tripItem = tripStatus?.trip
        val user = tripStatus?.user

        // An entry without a user shows the delivery section and takes both names from the trip.
        // If the trip is also null, each name part prints as "null".
        if (user == null) { //Mandadito
            holder.llContentTripNormal?.visibility = View.GONE
            holder.llContentTripMandadito?.visibility = View.VISIBLE

            holder.tvUserNameDelivery?.text = "${tripItem?.userFirstName} ${tripItem?.userLastName}"
            holder.tvUserNameReceiver?.text = "${tripItem?.receiverFirstName} ${tripItem?.receiverLastName}"
        } else {
            holder.llContentTripMandadito?.visibility = View.GONE
            holder.llContentTripNormal?.visibility = View.VISIBLE
            holder.tvRattingDetails?.text =
                drawerActivity.parseContent?.oneDigitDecimalFormat?.format(user.rate)
        }

        // picture with glide
        val ivUserImageDetails = holder.ivUserImageDetails
        // Glide is only started while the activity is alive, since Glide.with on a destroyed
        // activity throws. The placeholder shows until the load ends, and the image is decoded at
        // 200 by 200 pixels.
        if (ivUserImageDetails != null && !drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load(Const.IMAGE_BASE_URL + user?.picture)
                .fallback(R.drawable.ic_circle_user_driver)
                .placeholder(R.drawable.ic_circle_user_driver)
                .override(200, 200)
                .dontAnimate()
                .into(ivUserImageDetails)
        }

        // A missing trip puts an empty string into the formatted trip number.
        holder.tvTripNumber?.text = drawerActivity.getString(
            R.string.text_pooling_travel_number,
            if (tripItem != null) tripItem.uniqueId else ""
        )

        // show for rental or not
        holder.tvRentalTripDetails?.visibility =
            if (TextUtils.isEmpty(tripItem?.carRentalId)) View.GONE else View.VISIBLE

        // The favourite icon needs the flag to be exactly true, so a null trip hides it.
        holder.ivYorFavouriteForUserDetails?.visibility =
            if (tripItem?.isFavouriteProvider == true) View.VISIBLE else View.GONE

        holder.tvUserNameDetails?.text = "${user?.firstName} ${user?.lastName}"
        holder.llContentUserVerifyDetails?.visibility =
            if (user?.isLoyalty == true) View.VISIBLE else View.GONE

        holder.tvUserVerifyDetails?.text = drawerActivity.getString(R.string.text_user_verify)

        // Earnings show only if the trip exists, its flag is on and the fee is positive. For
        // example, a fee of 0.0 hides the section even with the flag on.
        tripItem?.let { trip ->
            if (trip.isShowProviderServiceFee && trip.providerServiceFees > 0) {
                holder.llContentEarning?.visibility = View.VISIBLE
                holder.tvEarning?.text = currencyFormat?.format(
                    Utils.twoDigitDouble(
                        drawerActivity,
                        trip.providerServiceFees
                    )
                )
            } else {
                holder.llContentEarning?.visibility = View.GONE
            }
        } ?: run {
            holder.llContentEarning?.visibility = View.GONE
        }

        // here it is used for service tier
        holder.tvTierDetails?.visibility = View.GONE
        // Tier views are always hidden here, so no entry ever shows them.
        holder.ivTierDetails?.visibility = View.GONE

        // The elvis binds tighter than the comparison, so a null trip or tip counts as 0.0 and
        // hides both tip views.
        if (tripItem?.tipAmount ?: 0.0 > 0) {
            holder.ivTipDetails?.visibility = View.VISIBLE
            holder.tvTipDetails?.visibility = View.VISIBLE
        } else {
            holder.ivTipDetails?.visibility = View.GONE
            holder.tvTipDetails?.visibility = View.GONE
        }

        holder.tvServiceMode?.text = tripStatus?.tripService?.serviceTypeName
        // 0 -> Card payment,1 -> Cash,3 -> Wallet,14 -> debit card
        // 7 -> corporate payment
        // 5 -> mobile payment, 4 -> POS
        holder.llContentAmountTrip?.visibility = View.GONE
        // Rows are recycled, so both amount sections are reset to hidden before the when. Only the
        // cash, mobile and POS branches show them again.
        holder.llContentAmountChange?.visibility = View.GONE
        // A null trip or an unlisted mode falls to else and clears the payment text. This keeps a
        // recycled row from keeping the previous entry's mode.
        when (tripItem?.paymentMode) {
            0 -> holder.tvPaymentMode?.text = drawerActivity.getString(R.string.text_card)
            3 -> holder.tvPaymentMode?.text = drawerActivity.getString(R.string.text_wallet)
            14 -> holder.tvPaymentMode?.text = drawerActivity.getString(R.string.text_debit)
            7 -> holder.tvPaymentMode?.text = drawerActivity.getString(R.string.text_corporate)
            // Cash is the only mode that shows the change section as well as the collected amount.
            1 -> {
                holder.llContentAmountTrip?.visibility = View.VISIBLE
                holder.llContentAmountChange?.visibility = View.VISIBLE
                holder.tvPaymentMode?.text = drawerActivity.getString(R.string.text_cash)
                holder.tvAmountTripLabel?.text = drawerActivity.getString(R.string.text_pooling_cash_label)
                holder.tvAmountTrip?.text = currencyFormat?.format(tripItem?.cashCollected)
            }

            // Mobile payment shows the Bs. amount with two decimals and hides the change section.
            5 -> {
                holder.llContentAmountTrip?.visibility = View.VISIBLE
                holder.llContentAmountChange?.visibility = View.GONE
                holder.tvPaymentMode?.text = drawerActivity.getString(R.string.text_mobile_payment)
                holder.tvAmountTripLabel?.text = drawerActivity.getString(R.string.text_pooling_amount_bs_label)
                holder.tvAmountTrip?.text = "${Utils.twoDigitString(drawerActivity, tripItem?.pagoMobileBs)} Bs."
            }
            // POS uses the same label and Bs. formatting as mobile payment but reads posBs.
            4 -> { // POS
                holder.llContentAmountTrip?.visibility = View.VISIBLE
                holder.llContentAmountChange?.visibility = View.GONE
                holder.tvPaymentMode?.text = drawerActivity.getString(R.string.text_pos_pooling)
                holder.tvAmountTrip?.text = "${Utils.twoDigitString(drawerActivity, tripItem?.posBs)} Bs."
                holder.tvAmountTripLabel?.text = drawerActivity.getString(R.string.text_pooling_amount_bs_label)
            }
            else -> holder.tvPaymentMode?.text = ""
        }
        // The change text is set for every mode but is only visible for cash. A manual change flag
        // picks providerCashPayment, otherwise cashChangeAssigned is used, and a null amount gives
        // a null text.
        holder.tvAmountChange?.text = if (tripStatus?.isCashChangeManual == true) {
            tripItem?.providerCashPayment?.let { currencyFormat?.format(it) }
        } else {
            tripItem?.cashChangeAssigned?.let { currencyFormat?.format(it) }
        }


        // Runs for both sections and uses 0.0 when the user or the rate is missing. It therefore
        // sets the rating text that was set earlier for entries with a user again, and also sets
        // it for delivery entries.
        holder.tvRattingDetails?.text =
            drawerActivity.parseContent?.oneDigitDecimalFormat?.format(tripStatus?.user?.rate ?: 0.0)

        // picture full screen
        holder.ivUserImageDetails?.setOnClickListener {
            // Uses the same URL as the Glide load, so a missing user still produces a URL that
            // ends in "null".
            drawerActivity.showImageProfileDialog(Const.IMAGE_BASE_URL + user?.picture)
        }

        // The view is updated from the current flag before the flag is flipped. The flag lives on
        // the TripStatus, so the next tap on this entry reverses the change.
        holder.rlShowContentTripDetails?.setOnClickListener {
            if (tripStatus?.isShowDetailsPooling == true) {
                holder.llContentTripsDetails?.visibility = View.GONE
                holder.ivShowDetailTrip?.setImageResource(R.drawable.ic_arrow_purple_down_driver)
            } else {
                holder.llContentTripsDetails?.visibility = View.VISIBLE
                holder.ivShowDetailTrip?.setImageResource(R.drawable.ic_arrow_purple_up_driver)
            }
            tripStatus?.let { item ->
                item.isShowDetailsPooling = !item.isShowDetailsPooling
            }
        }

        // Like the other click handlers, this one does nothing when the bound entry is null.
        holder.llContentUserVerifyDetails?.setOnClickListener {
            tripStatus?.let { item ->
                poolingUserTripListener.onClickVerifyUser(item)
            }
        }

        holder.btnCallCustomerDetails?.setOnClickListener {
            tripStatus?.let { item ->
                poolingUserTripListener.onClickCallCustomer(item)
            }

        }

        // The type strings must match what the listener expects, because they are the only
        // difference between these buttons' callbacks.
        holder.btnCallCustomerDelivery?.setOnClickListener {
            tripStatus?.let { item ->
                poolingUserTripListener.onClickCallCustomer(item, "delivery")
            }
        }

        holder.btnCallCustomerReceiver?.setOnClickListener {
            tripStatus?.let { item ->
                poolingUserTripListener.onClickCallCustomer(item, "receiver")
            }
        }

        holder.btnChatDetails?.setOnClickListener {
            tripStatus?.let { item ->
                poolingUserTripListener.onClickOpenChat(item)
            }
        }

        holder.btnChatReceiver?.setOnClickListener {
            tripStatus?.let { item ->
                poolingUserTripListener.onClickOpenChat(item, "receiver")
            }
        }

        holder.btnChatDelivery?.setOnClickListener {
            tripStatus?.let { item ->
                poolingUserTripListener.onClickOpenChat(item, "delivery")
            }
        }

        // A null provider status counts as 0, so the call button is shown for null or any
        // non-negative status. No path in this method hides it.
        if (tripItem?.isProviderStatus ?: 0 >= 0) {
            holder.btnCallCustomerDetails?.visibility = View.VISIBLE
        }

    }

    /**
     * Falls back to 0 so a null list shows an empty list instead of failing.
     */
    override fun getItemCount(): Int {
        return tripsItems?.size ?: 0
    }

    /**
     * Each child view is looked up once when the holder is created. The fields are nullable, so an
     * id missing from the layout makes every safe call in onBindViewHolder skip that view.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivUserImageDetails: ImageView? = itemView.findViewById(R.id.ivUserImageDetails)
        var ivUserInfoDetails: ImageView? = itemView.findViewById(R.id.ivUserInfoDetails)
        var ivYorFavouriteForUserDetails: ImageView? =
            itemView.findViewById(R.id.ivYorFavouriteForUserDetails)
        var ivTierDetails: ImageView? = itemView.findViewById(R.id.ivTierDetails)
        var ivTipDetails: ImageView? = itemView.findViewById(R.id.ivTipDetails)
        var ivShowDetailTrip: ImageView? = itemView.findViewById(R.id.ivShowDetailTrip)
        var btnCallCustomerDetails: ImageView? = itemView.findViewById(R.id.btnCallCustomerDetails)
        var btnCallCustomerDelivery: ImageView? = itemView.findViewById(R.id.btnCallCustomerDelivery)
        var btnCallCustomerReceiver: ImageView? = itemView.findViewById(R.id.btnCallCustomerReceiver)
        var btnChatDetails: ImageView? = itemView.findViewById(R.id.btnChatDetails)
        var btnChatDelivery: ImageView? = itemView.findViewById(R.id.btnChatDelivery)
        var btnChatReceiver: ImageView? = itemView.findViewById(R.id.btnChatReceiver)

        var rlShowContentTripDetails: RelativeLayout? = itemView.findViewById(R.id.rlShowContentTripDetails)
        /**
         * Only one of this section and the next is visible at a time, chosen by whether the bound
         * entry has a user.
         */
        var llContentTripNormal: LinearLayout? = itemView.findViewById(R.id.llContentTripNormal)
        var llContentTripMandadito: LinearLayout? = itemView.findViewById(R.id.llContentTripMandadito)
        /**
         * Shown or hidden only by the header tap, from the entry's isShowDetailsPooling flag.
         */
        var llContentTripsDetails: LinearLayout? = itemView.findViewById(R.id.llContentTripsDetails)
        var llContentUserVerifyDetails: LinearLayout? =
            itemView.findViewById(R.id.llContentUserVerifyDetails)
        var llContentEarning: LinearLayout? = itemView.findViewById(R.id.llContentEarning)
        var llContentAmountTrip: LinearLayout? = itemView.findViewById(R.id.llContentAmountTrip)
        var llContentAmountChange: LinearLayout? = itemView.findViewById(R.id.llContentAmountChange)

        var tvUserNameDetails: TextView? = itemView.findViewById(R.id.tvUserNameDetails)
        var tvUserNameDelivery: TextView? = itemView.findViewById(R.id.tvUserNameDelivery)
        var tvUserNameReceiver: TextView? = itemView.findViewById(R.id.tvUserNameReceiver)
        var tvUserVerifyDetails: TextView? = itemView.findViewById(R.id.tvUserVerifyDetails)
        var tvRattingDetails: TextView? = itemView.findViewById(R.id.tvRattingDetails)
        var tvRentalTripDetails: TextView? = itemView.findViewById(R.id.tvRentalTripDetails)
        var tvTierDetails: TextView? = itemView.findViewById(R.id.tvTierDetails)
        var tvTipDetails: TextView? = itemView.findViewById(R.id.tvTipDetails)
        var tvTripNumber: TextView? = itemView.findViewById(R.id.tvTripNumber)
        var tvEarning: TextView? = itemView.findViewById(R.id.tvEarning)
        var tvServiceMode: TextView? = itemView.findViewById(R.id.tvServiceMode)
        var tvPaymentMode: TextView? = itemView.findViewById(R.id.tvPaymentMode)
        var tvAmountTrip: TextView? = itemView.findViewById(R.id.tvAmountTrip)
        /**
         * Holds the change amount for cash trips, inside the section that is only visible for
         * cash.
         */
        var tvAmountChange: TextView? = itemView.findViewById(R.id.tvAmountChange)

        /**
         * Its text is set by the cash, mobile and POS branches, each to its own label.
         */
        var tvAmountTripLabel: TextView? = itemView.findViewById(R.id.tvAmountTripLabel)
    }
}
