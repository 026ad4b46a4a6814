/*
 * Shows the pooled trips a driver may cancel, one row per TripStatus with the rider's photo, name
 * and a wait countdown. ViewHolder looks up each row's views once, and onBindViewHolder fills them
 * and decides whether a CountDownTimer runs. While a row's timer is running, the row shows the
 * remaining seconds and ignores clicks. Once the timer finishes, or when the provider status is
 * already 6 or more, the arrow appears and a click hands the TripStatus to the caller's
 * PoolingCancelTripListener.
 */
package com.obvivio.driver.adapter

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.responsemodels.TripStatus
import com.obvivio.driver.utils.AppLog
import com.obvivio.driver.utils.Const

class PoolingTripCancelAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val tripsItems: List<TripStatus>?,
    private val poolingCancelTripListener: PoolingCancelTripListener
) :
    RecyclerView.Adapter<PoolingTripCancelAdapter.ViewHolder>() {

    /**
     * Used when the trip service gives no timer value: 30 * 1000 = 30000 ms, a 30 second
     * countdown.
     */
    private val millisUntilFinishedDefault = (30 * 1000).toLong()
    /**
     * Tick interval of the countdown, and the divisor that turns the remaining milliseconds into
     * whole seconds.
     */
    val milliSecond: Long = 1000

    interface PoolingCancelTripListener {
        /**
         * Called only for a row whose timer is not running and whose TripStatus is non-null.
         */
        fun onClickTripToCancel(tripStatus: TripStatus)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivUserImageDetails: ImageView? = itemView.findViewById(R.id.ivUserImageDetails)
        var ivArrowRight: ImageView? = itemView.findViewById(R.id.ivArrowRight)
        var llTimeWait: LinearLayout? = itemView.findViewById(R.id.llTimeWait)
        var llContentCancelTrip: ConstraintLayout? = itemView.findViewById(R.id.llContentCancelTrip)
        var tvTripDetail: TextView? = itemView.findViewById(R.id.tvTripDetail)
        var tvUserName: TextView? = itemView.findViewById(R.id.tvUserName)
        var tvTimeWait: TextView? = itemView.findViewById(R.id.tvTimeWait)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(drawerActivity)
            .inflate(R.layout.item_pooling_cancel_trip_driver, parent, false)
        return ViewHolder(itemView)
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With a null list getItemCount returns 0, so binding is never reached; a null entry still
        // binds, with a default image and a blank name.
        val tripStatus: TripStatus? = tripsItems?.get(position)

        // Skips the image load when the activity is finishing or destroyed, because Glide.with
        // rejects a destroyed activity.
        if (holder.ivUserImageDetails != null && !drawerActivity.isFinishing && !drawerActivity.isDestroyed) {
            Glide.with(drawerActivity)
                .load("${Const.IMAGE_BASE_URL}${tripStatus?.user?.picture}")
                .fallback(R.drawable.ic_circle_user_driver)
                .placeholder(R.drawable.ic_circle_user_driver)
                .override(200, 200)
                .dontAnimate()
                .into(holder.ivUserImageDetails!!)
        }

        // While the timer runs the trip cannot be cancelled
        var countDownTimer: CountDownTimer? = null
        // Elvis binds tighter than <, so a missing status counts as 0 and starts the timer, while
        // a status of 6 or above skips it.
        if (tripStatus?.trip?.isProviderStatus ?: 0 < 6) {
            holder.llTimeWait?.visibility = View.VISIBLE
            holder.ivArrowRight?.visibility = View.GONE

            val millisUntilFinished =
                tripStatus?.tripService?.sharedArrivalCancelTimer ?: millisUntilFinishedDefault

            // The timer object and the click listener below both capture the local countDownTimer,
            // so onFinish setting it to null is what unlocks cancelling.
            countDownTimer = object : CountDownTimer(millisUntilFinished, milliSecond) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 12400 ms remaining shows as 12.
                    val progress = (millisUntilFinished / milliSecond).toInt()
                    holder.tvTimeWait?.text = progress.toString()
                    AppLog.Log("CountDownTimer", "progress: $progress")
                }

                override fun onFinish() {
                    countDownTimer = null
                    holder.llTimeWait?.visibility = View.GONE
                    holder.ivArrowRight?.visibility = View.VISIBLE
                }
            }.start()
        } else {
            countDownTimer = null
            holder.llTimeWait?.visibility = View.GONE
            holder.ivArrowRight?.visibility = View.VISIBLE
        }

        // When both names are null the text is a single space.
        holder.tvUserName?.text = "${tripStatus?.user?.firstName ?: ""} ${tripStatus?.user?.lastName ?: ""}"

        holder.ivUserImageDetails?.setOnClickListener {
            drawerActivity.showImageProfileDialog("${Const.IMAGE_BASE_URL}${tripStatus?.user?.picture}")
        }

        holder.llContentCancelTrip?.setOnClickListener {
            if (tripStatus != null && countDownTimer == null) {
                poolingCancelTripListener.onClickTripToCancel(tripStatus)
            }
        }
    }

    override fun getItemCount(): Int {
        return tripsItems?.size ?: 0
    }
}
