/*
 * Shows bidding trip offers to a driver in a RecyclerView list, one row per entry of the given
 * list. onCreateViewHolder inflates the row layout and onBindViewHolder fills it from the trip at
 * that position. Distances, ratings and money amounts go through Utils.twoDigitString, and the
 * rider photo loads with Glide. Subclasses must implement onAcceptOffer, which runs when a row is
 * tapped.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.kotlin.BiddingTrip
import com.obvivio.driver.utils.Const
import com.obvivio.driver.utils.Utils

abstract class AvailableTripAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val biddingTrips: List<BiddingTrip>?
) : RecyclerView.Adapter<AvailableTripAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder
    {
        val view = LayoutInflater.from(drawerActivity).inflate(R.layout.item_available_trip_driver, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // The list is nullable, so every field is read through safe calls. A missing field leaves
        // null text or falls back to a default.
        val trip = biddingTrips?.get(position)

        holder.tvUserNameOffer.text = trip?.userName
        holder.tvRatingOffer.text = Utils.twoDigitString(drawerActivity, trip?.userRating)

        // The raw distance is divided by 1000 before formatting, so 2500 becomes 2.5 and displays
        // with a literal "km". A missing distance formats 0.0.
        holder.tvOriginDistance.text = "${Utils.twoDigitString(drawerActivity, trip?.tripOriginDistance?.div(1000) ?: 0.0)}km"

        // The tip icon and tip text are shown and hidden together from the same flag.
        holder.ivTipOffer.visibility = if (trip?.tripIsTip == true) View.VISIBLE else View.GONE
        holder.tvTipOffer.visibility = if (trip?.tripIsTip == true) View.VISIBLE else View.GONE

        holder.tvPickupAddressOffer.text = trip?.tripSourceAddress
        holder.tvDestinationAddressOffer.text = trip?.tripDestinationAddress

        holder.tvStopsOffer.visibility = if (trip?.tripIsMultiStop == true) View.VISIBLE else View.GONE

        // Builds the plural suffix for the stops label. A quantity of 3.0 passes "s", while 1.0 or
        // null passes "". toInt truncates the count before it goes into the string.
        holder.tvStopsOffer.text = if ((trip?.tripMultiStopQuantity ?: 0.0) > 1) {
            drawerActivity.getString(R.string.text_stops, trip?.tripMultiStopQuantity?.toInt(), "s")
        } else {
            drawerActivity.getString(R.string.text_stops, trip?.tripMultiStopQuantity?.toInt(), "")
        }

        // Uses the same division by 1000 as the origin distance, but takes its unit from a string
        // resource.
        holder.tvDistanceValueOffer.text = "${Utils.twoDigitString(drawerActivity, trip?.tripEstimatedDistance?.div(1000) ?: 0.0)}${drawerActivity.getString(R.string.text_unit_kms)}"

        // The currency is placed directly before the formatted amount, with no separator.
        holder.tvOfferValueOffer.text = trip?.tripCurrency + Utils.twoDigitString(drawerActivity, trip?.biddingEstimatedFare)

        // The earnings amount comes from providerServiceFees, not from the fare above.
        holder.tvEarningsValueOffer.text =  trip?.tripCurrency + Utils.twoDigitString(drawerActivity, trip?.providerServiceFees)

        // Glide.with throws on a destroyed activity, so the photo load is skipped once the
        // activity is finishing or destroyed.
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            // The photo URL is the base URL plus the picture path. It is resized to a square of
            // one dimension on both sides, and uses the same drawable as placeholder and error
            // image.
            Glide.with(drawerActivity)
                .load("${Const.IMAGE_BASE_URL}${trip?.userPicture}")
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ellipse_driver)
                .error(R.drawable.ellipse_driver)
                .override(drawerActivity.resources.getDimensionPixelSize(R.dimen.vehicle_pin_width_new),
                    drawerActivity.resources.getDimensionPixelSize(R.dimen.vehicle_pin_width_new))
                .into(holder.ivUserPhotoOffer)
        }

        // Opens the profile dialog with the same URL used to load the photo.
        holder.ivUserPhotoOffer.setOnClickListener { drawerActivity.showImageProfileDialog("${Const.IMAGE_BASE_URL}${trip?.userPicture}") }
        // The listener captures the trip bound here, so a tap reports that row's id.
        holder.itemView.setOnClickListener { onAcceptOffer(trip?.id) }
    }

    abstract fun onAcceptOffer(tripId: String?)

    /**
     * A null list gives zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount(): Int = biddingTrips?.size ?: 0

    /**
     * Looks up every child view once when the holder is created, so binding does no repeated
     * findViewById.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivUserPhotoOffer: ImageView = itemView.findViewById(R.id.ivUserPhotoOffer)
        val tvUserNameOffer: TextView = itemView.findViewById(R.id.tvUserNameOffer)
        val tvOriginDistance: TextView =itemView.findViewById(R.id.tvOriginDistance)
        val tvRatingOffer: TextView = itemView.findViewById(R.id.tvRatingOffer)
        val ivTierOffer: ImageView = itemView.findViewById(R.id.ivTierOffer)
        val tvTierOffer: TextView = itemView.findViewById(R.id.tvTierOffer)
        val ivTipOffer: ImageView = itemView.findViewById(R.id.ivTipOffer)
        val tvTipOffer: TextView = itemView.findViewById(R.id.tvTipOffer)
        val tvPickupAddressOffer: TextView = itemView.findViewById(R.id.tvPickupAddressOffer)
        val tvStopsOffer: TextView = itemView.findViewById(R.id.tvStopsOffer)
        val tvDestinationAddressOffer: TextView = itemView.findViewById(R.id.tvDestinationAddressOffer)
        val tvDistanceValueOffer: TextView = itemView.findViewById(R.id.tvDistanceValueOffer)
        val tvOfferValueOffer: TextView = itemView.findViewById(R.id.tvOfferValueOffer)
        val tvEarningsValueOffer: TextView = itemView.findViewById(R.id.tvEarningsValueOffer)
    }
}
