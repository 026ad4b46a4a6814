/*
 * Binds a mixed list of day headers and trips for the driver's trip history. The list is fixed at
 * construction. String elements become date rows, and every other element is cast to Trip and
 * bound with the trip source's title or the rider's name, fare and earning with the stored
 * currency prefix, time, cancel label and picture. Tapping a trip opens
 * TripHistoryDetailActivityDriver with its id and unit.
 */
package com.obvivio.driver.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.TripHistoryDetailActivityDriver
import com.obvivio.driver.databinding.ItemTripHistoryDriverBinding
import com.obvivio.driver.databinding.LayoutHistoryDateDriverBinding
import com.obvivio.driver.models.datamodels.Trip
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Const
import com.obvivio.driver.utils.Utils
import java.text.ParseException

/**
 * The driver's past trips under a header for each day: a String row is a day's header, a Trip row a trip,
 * with the rider (or the trip's source), the fare, the driver's earning, and whether it was cancelled;
 * a trip opens its detail.
 */
class TripHistoryAdapter(
    private val activity: BaseAppCompatActivityDriver,
    private val rows: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private class DateHolder(val binding: LayoutHistoryDateDriverBinding) : RecyclerView.ViewHolder(binding.root)
    private class TripHolder(val binding: ItemTripHistoryDriverBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Any element that is not a String is cast to Trip in onBindViewHolder, so the list must hold
     * only these two kinds.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position] is String) TYPE_DATE else TYPE_TRIP

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_DATE) DateHolder(LayoutHistoryDateDriverBinding.inflate(inflater, parent, false))
        else TripHolder(ItemTripHistoryDriverBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is DateHolder) {
            holder.binding.tvDateSeparator.text = row as String
            return
        }
        val trip = row as Trip
        val binding = (holder as TripHolder).binding
        // With no stored currency, the amounts have no prefix.
        val currency = activity.preferenceHelperDriver?.currency ?: ""
        binding.tvHistoryClientName.text = trip.tripSource?.title ?: "${trip.userFirstName} ${trip.userLastName}"
        binding.tvHistoryTripCost.text = currency + Utils.twoDigitString(activity, trip.total)
        binding.tvProviderEarning.text = currency + Utils.twoDigitString(activity, trip.providerServiceFees)
        try {
            // userCreateTime is parsed with webFormat and shown in timeFormat_am. On a
            // ParseException the time text is not set, and it is also not set when parseContent is
            // null.
            activity.parseContent?.let { binding.tvHistoryTripTime.text = it.timeFormat_am.format(it.webFormat.parse(trip.userCreateTime)!!) }
        } catch (e: ParseException) {
            AppLog.handleException("TripHistoryAdapter", e)
        }
        // The cancel label shows only when isTripCancelled equals 1.
        binding.tvCanceledBy.visibility = if (trip.isTripCancelled == 1) View.VISIBLE else View.GONE
        // Glide.with rejects a destroyed activity, so loading is skipped once the activity is
        // finishing or destroyed.
        if (!activity.isFinishing && !activity.isDestroyed) {
            // The source's image is used when present, otherwise the user's picture appended to
            // IMAGE_BASE_URL.
            Glide.with(activity).load(trip.tripSource?.image ?: Const.IMAGE_BASE_URL + trip.userPicture)
                .placeholder(R.drawable.ellipse_driver).fallback(R.drawable.ellipse_driver).into(binding.ivClientPhotoDialog)
        }
        binding.llHistory.setOnClickListener {
            // The detail screen gets the trip's id and unit as extras and opens with a slide from
            // the right.
            activity.startActivity(Intent(activity, TripHistoryDetailActivityDriver::class.java)
                .putExtra("trip_id", trip.id).putExtra("unit", trip.unit))
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    override fun getItemCount(): Int = rows.size

    private companion object {
        const val TYPE_DATE = 0
        const val TYPE_TRIP = 1
    }
}
