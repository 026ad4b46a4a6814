/*
 * Shows a list of trip offers as rows built from item_offer_trip, with the provider's photo, tier,
 * vehicle, price, distance, ETA and a countdown bar. Subclasses decide what accepting, rejecting
 * or expiring an offer does. Clicks in a row pass that row's TripOffer to those hooks. Callers
 * either swap the whole list through updateOffers or move one row's countdown forward through
 * updateProgress. updateProgress writes the new value onto the TripOffer and rebinds that row, so
 * onBindViewHolder reads it back into the bar.
 */
package com.obvivio.ui.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.R
import com.obvivio.models.kotlin.TripOffer
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.utils.Const
import com.obvivio.utils.Utils

/**
 * tripOffers may be null, and then the list shows no rows. symbol is put in front of every price,
 * and seconds is the countdown bar's maximum.
 */
abstract class TripOfferAdapter(
    private val drawerActivity: BaseActivity,
    var tripOffers: List<TripOffer>?,
    private val symbol: String?,
    private val seconds: Int
) : RecyclerView.Adapter<TripOfferAdapter.OfferViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfferViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_offer_trip, parent, false)
        return OfferViewHolder(view)
    }

    /**
     * Looks up every child view once when a row is inflated, so later binds of a recycled row only
     * set values.
     */
    class OfferViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivUserPhotoOffer: ImageView = itemView.findViewById(R.id.ivUserPhotoOffer)
        var tvUserNameOffer: TextView = itemView.findViewById(R.id.tvUserNameOffer)
        var tvRatingOffer: TextView = itemView.findViewById(R.id.tvRatingOffer)
        val ivTierOffer: ImageView = itemView.findViewById(R.id.ivTierOffer)
        val tvTierOffer: TextView = itemView.findViewById(R.id.tvTierOffer)
        val tvCarBrandOffer: TextView = itemView.findViewById(R.id.tvCarBrandOffer)
        val tvCarModelOffer: TextView = itemView.findViewById(R.id.tvCarModelOffer)
        val tvCarYearOffer: TextView = itemView.findViewById(R.id.tvCarYearOffer)
        val tvOfferOriginalValueOffer: TextView = itemView.findViewById(R.id.tvOfferOriginalValueOffer)
        val vOriginalPriceSub: View = itemView.findViewById(R.id.vOriginalPriceSub)
        val tvOfferValueOffer: TextView = itemView.findViewById(R.id.tvOfferValueOffer)
        val tvDistanceValueOffer: TextView = itemView.findViewById(R.id.tvDistanceValueOffer)
        val tvTimeValueOffer: TextView = itemView.findViewById(R.id.tvTimeValueOffer)
        val btnReject: ImageView = itemView.findViewById(R.id.btnReject)
        val pbReject: ProgressBar = itemView.findViewById(R.id.pbReject)
        val btnOffer: TextView = itemView.findViewById(R.id.btnOffer)
    }

    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val offer = tripOffers?.get(position)

        // Glide.with rejects an activity that is destroyed, so both image loads are skipped then.
        // The text fields below are still bound.
        if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            // The provider photo URL is IMAGE_BASE_URL plus providerPicture. The tier picture
            // below is loaded exactly as given.
            Glide.with(drawerActivity)
                .load(Const.IMAGE_BASE_URL + offer?.providerPicture)
                .placeholder(R.drawable.ellipse)
                .error(R.drawable.ellipse)
                .dontAnimate()
                .into(holder.ivUserPhotoOffer)

            Glide.with(drawerActivity)
                .load(offer?.providerTierPicture)
                .placeholder(R.drawable.ic_logo_yummy_rides)
                .error(R.drawable.ic_logo_yummy_rides)
                .dontAnimate()
                .into(holder.ivTierOffer)
        }

        holder.tvUserNameOffer.text = offer?.providerName
        holder.tvRatingOffer.text = Utils.twoDigitString(offer?.providerRating)

        // Color.parseColor throws on an unparseable string, so the tier color is only applied when
        // one is present.
        if (!offer?.providerTierColor.isNullOrEmpty()) {
            holder.tvTierOffer.setTextColor(Color.parseColor(offer?.providerTierColor))
        }

        holder.tvTierOffer.text = offer?.providerTier
        holder.tvCarBrandOffer.text = offer?.providerVehicleName
        holder.tvCarModelOffer.text = offer?.providerVehicleModel
        holder.tvCarYearOffer.text = offer?.providerVehicleYear

        // When both amounts match, including when both are null, only one price is shown.
        // Otherwise the original amount gets its own view and the discounted amount becomes the
        // main price.
        if (offer?.amountAfterDiscount == offer?.amount) {
            holder.tvOfferOriginalValueOffer.visibility = View.GONE
            holder.vOriginalPriceSub.visibility = View.GONE
            holder.tvOfferValueOffer.text = "$symbol${Utils.twoDigitString(offer?.amount ?: 0.0)}"
        } else {
            holder.tvOfferOriginalValueOffer.visibility = View.VISIBLE
            holder.vOriginalPriceSub.visibility = View.VISIBLE
            holder.tvOfferOriginalValueOffer.text = "$symbol${Utils.twoDigitString(offer?.amount ?: 0.0)}"
            holder.tvOfferValueOffer.text = "$symbol${Utils.twoDigitString(offer?.amountAfterDiscount ?: 0.0)}"
        }

        // The estimated distance is divided by 1000, so 2500 is formatted from 2.5 and followed by
        // "km".
        holder.tvDistanceValueOffer.text = "${Utils.twoDigitString((offer?.providerEstimatedDistance ?: 0.0) / 1000.00)}km"
        // The ETA is divided by 60000, so an ETA of 300000 is shown as 5.00min.
        holder.tvTimeValueOffer.text = "${Utils.twoDigitString((offer?.providerETA?.toDouble() ?: 0.0) / 60000.00)}min"

        holder.ivUserPhotoOffer.setOnClickListener {
            drawerActivity.showImageProfileDialog(Const.IMAGE_BASE_URL + offer?.providerPicture)
        }

        // offer!! is evaluated at click time. Tapping either the reject button or the countdown
        // bar calls offerReject.
        holder.btnReject.setOnClickListener { offerReject(offer!!) }
        holder.pbReject.setOnClickListener { offerReject(offer!!) }
        holder.btnOffer.setOnClickListener { offerAccept(offer!!) }
        // A null offer or null progress throws here.
        holder.pbReject.progress = offer?.progress!!
        holder.pbReject.max = seconds
    }

    /**
     * Changes the TripOffer in place and then rebinds only that row. A position outside the list
     * makes get throw.
     */
    fun updateProgress(position: Int, progress: Int) {
        val offer = tripOffers?.get(position)
        offer?.progress = progress
        notifyItemChanged(position, null)
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    fun updateOffers(tripOffers: List<TripOffer>?) {
        this.tripOffers = tripOffers
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = tripOffers?.size ?: 0

    /**
     * Hooks that a subclass implements. offerAccept and offerReject are called from the row clicks
     * above.
     */
    abstract fun offerExpire(tripOffer: TripOffer)
    abstract fun offerAccept(tripOffer: TripOffer)
    abstract fun offerReject(tripOffer: TripOffer)
}
