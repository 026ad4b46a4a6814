/*
 * Shows trip offers in a full-width dialog that cannot be cancelled, and runs one countdown per
 * offer; a subclass handles accept, reject, cancel and expiry. Four parallel lists, indexed by
 * offer position, hold each offer's started flag, CountDownTimer, current second and id string,
 * and they must keep the same length and order as tripOffers. The constructor fills these lists
 * and starts a timer for every offer. adapterUpdate rebuilds the lists when the offer list
 * changes. Each timer tick sends progress to TripOfferAdapter until the offer's time runs out and
 * expireOffer is called.
 */
package com.obvivio.ui.view.components.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.obvivio.R
import com.obvivio.models.kotlin.TripOffer
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.ui.view.adapter.TripOfferAdapter
import com.obvivio.utils.Utils

/**
 * Subclasses supply the four abstract callbacks, which receive the adapter's accept, reject and
 * expiry events and the toolbar icon click.
 */
abstract class OffersDialog(
    activity: BaseActivity, tripOffers: List<TripOffer>?, paymentSelected: Int, symbol: String?, promoName: String?
) : Dialog(activity) {

    /**
     * Entry i of each list belongs to tripOffers[i]; a true started flag keeps a second timer from
     * being created for the same position.
     */
    private var isCountDownTimerStarts: ArrayList<Boolean>? = null
    private var countDownTimers: ArrayList<CountDownTimer?>? = null
    private var progressCountDownTimers: ArrayList<Int>? = null
    /**
     * Running timers find their current index by matching their id here, because adapterUpdate can
     * move an offer to another position.
     */
    private var timersIds: ArrayList<String>? = null
    private var seconds: Int? = null
    private var milliSecond: Long? = null
    private var millisUntilFinished: Long? = null
    private var tripOffers: List<TripOffer>? = null
    private val tripOfferAdapter: TripOfferAdapter


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_offers)

        if (isCountDownTimerStarts == null) {
            isCountDownTimerStarts = ArrayList()
            if (tripOffers != null) {
                for (tripOffer in tripOffers) isCountDownTimerStarts!!.add(false)
            }
        }

        if (countDownTimers == null) {
            countDownTimers = ArrayList()
            if (tripOffers != null) {
                for (tripOffer in tripOffers) countDownTimers!!.add(null)
            }
        }

        if (progressCountDownTimers == null) {
            progressCountDownTimers = ArrayList()
            if (tripOffers != null) {
                for (tripOffer in tripOffers) progressCountDownTimers!!.add(0)
            }
        }

        if (timersIds == null) {
            timersIds = ArrayList()
            if (tripOffers != null) {
                for (tripOffer in tripOffers) timersIds!!.add("" + tripOffer.id)
            }
        }

        // One second less than the stored bidding time: a stored 30 gives seconds = 29 and
        // millisUntilFinished = 29000, with a tick every 1000 ms.
        seconds = Utils.twoDigitDouble(activity.preferenceHelper?.biddingOfferTime).toInt() - 1
        milliSecond = 1000
        millisUntilFinished = milliSecond!! * seconds!!

        val ivToolbarIcon = findViewById<ImageView>(R.id.ivToolbarIcon)
        val tvToolbarPromoCode = findViewById<TextView>(R.id.tvToolbarPromoCode)
        val rvOffers = findViewById<RecyclerView>(R.id.rvOffers)
        val rlStatusOffer = findViewById<RelativeLayout>(R.id.rlStatusOffer)
        val ivStatusOfferClose = findViewById<ImageView>(R.id.ivStatusOfferClose)

        tvToolbarPromoCode?.text = promoName

        this.tripOffers = tripOffers
        // The adapter gets the same seconds value, so its progress display and the timers share
        // one length.
        tripOfferAdapter =
            object : TripOfferAdapter(activity, tripOffers, symbol, seconds!!) {

                override fun offerExpire(tripOffer: TripOffer) {
                    expireOffer(tripOffer)
                }

                override fun offerReject(tripOffer: TripOffer) {
                    rejectOffer(tripOffer)
                }

                override fun offerAccept(tripOffer: TripOffer) {
                    val walletCorporateAmount =
                        Utils.twoDigitSignDouble(activity.preferenceHelper?.walletCorporateAmount)
                    val walletCorporateLimitAmount =
                        Utils.twoDigitSignDouble(activity.preferenceHelper?.walletCorporateLimitAmount)
                    val tripAmount = tripOffer.amount
                    // Payment mode 7: the offer must fit the corporate wallet balance and limit
                    if (paymentSelected == 7 && tripAmount != null) {
                        // The offer is blocked if it exceeds either value; with an amount of 120,
                        // a balance of 100 and a limit of 200, the status banner is shown and
                        // acceptOffer is not called.
                        if (tripAmount > walletCorporateAmount || tripAmount > walletCorporateLimitAmount)
                            rlStatusOffer.visibility = View.VISIBLE
                        else
                            acceptOffer(tripOffer)
                    } else
                        acceptOffer(tripOffer)
                }
            }

        rvOffers.layoutManager = LinearLayoutManager(activity)
        rvOffers.adapter = tripOfferAdapter
        (rvOffers.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        ivToolbarIcon.setOnClickListener { cancelOffers() }

        // The close icon only hides the banner, so the user can pick another offer.
        ivStatusOfferClose.setOnClickListener { rlStatusOffer.visibility = View.GONE }

        val window = window
        val wlp = window?.attributes
        wlp?.width = WindowManager.LayoutParams.MATCH_PARENT
        window?.attributes = wlp
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Back presses and outside touches cannot close the dialog; the toolbar icon's
        // cancelOffers is the only exit set up here.
        setCancelable(false)

        // Timers start after the adapter is attached, because each tick calls
        // tripOfferAdapter.updateProgress.
        tripOffers?.forEachIndexed { index, tripOffer ->
            startCountDownTimer(index, seconds!!)
        }
    }

    private fun startCountDownTimer(position: Int, seconds: Int) {

        // With zero or negative seconds no timer is created, and stopCountDownTimer only acts on a
        // timer that is already running.
        if (seconds > 0) {
            // Returns without changes for a position whose timer is running, which lets
            // adapterUpdate call this for every index.
            if (isCountDownTimerStarts?.get(position) != true) {
                isCountDownTimerStarts?.set(position, true)
                if (countDownTimers != null && countDownTimers!!.size > position) {
                    if (countDownTimers!![position] == null) {
                        val idPosition = timersIds?.get(position)

                        countDownTimers?.set(position, object :
                            CountDownTimer(millisUntilFinished!!, milliSecond!!) {

                            override fun onTick(l: Long) {

                                // Elapsed whole seconds: with seconds = 29, a remaining l of 27400
                                // gives 29 - 27 = 2.
                                val second: Int =
                                    seconds - (l / milliSecond!!).toInt()

                                // If the id is no longer in timersIds, the timer cancels itself.
                                var index = -1
                                timersIds?.forEachIndexed { offeredIndex, offeredId ->
                                    if (offeredId == idPosition) index = offeredIndex
                                }
                                if (index < 0) {
                                    cancel()
                                    return
                                }
                                if (position < tripOffers!!.size) {
                                    tripOffers?.get(position)?.progress =
                                        second
                                }
                                // Progress is written at the offer's current index, which after
                                // adapterUpdate can differ from the position the timer was created
                                // for.
                                if ((progressCountDownTimers?.size ?: 0) > index) {
                                    progressCountDownTimers?.set(index, second)
                                    tripOfferAdapter.updateProgress(index, second)
                                }
                                // When elapsed time reaches the full length, the timer is stopped
                                // and the offer expires.
                                if (second >= seconds) stopCountDownTimer(index)
                            }

                            // Expiry still happens if no tick reached the full length; if a tick
                            // already stopped this timer, stopCountDownTimer does nothing.
                            override fun onFinish() {
                                var index = -1
                                timersIds?.forEachIndexed { offeredIndex, offeredId ->
                                    if (offeredId == idPosition) index = offeredIndex
                                }
                                if (index >= 0) stopCountDownTimer(index)
                            }
                        })

                        countDownTimers!![position]!!.start()
                    }
                }
            }
        } else {
            stopCountDownTimer(position)
        }
    }

    /**
     * Clears the flag and nulls the timer before calling expireOffer, so a second call for the
     * same timer (a tick and then onFinish) does nothing and each timer expires its offer at most
     * once.
     */
    private fun stopCountDownTimer(position: Int) {
        if (position < isCountDownTimerStarts!!.size) {
            if (isCountDownTimerStarts!![position] && countDownTimers?.get(position) != null) {
                isCountDownTimerStarts!![position] = false
                countDownTimers!![position]!!.cancel()
                countDownTimers!![position] = null
                if (position > -1 && position < tripOffers!!.size) {
                    expireOffer(tripOffers!![position])
                }
            }
        }
    }

    /**
     * Cancels and drops every timer without calling expireOffer. Started flags are not cleared, so
     * a later startCountDownTimer for the same position returns without creating a timer.
     */
    fun stopAllTimers() {
        tripOffers?.forEachIndexed { index, _ ->
            countDownTimers?.get(index)?.cancel()
            countDownTimers?.set(index, null)
        }
    }

    /**
     * Builds new parallel lists with default values (not started, no timer, 0, empty id), then
     * copies state across by matching ids. Example: old ids [A, B] and new ids [B, C] give B's
     * flag, timer, progress and id at index 0, and C gets its own id and a new timer.
     */
    fun adapterUpdate(tripOffers: List<TripOffer>?) {
        val isCountDownTimerStartsTemp = ArrayList<Boolean>()
        val countDownTimersTemp = ArrayList<CountDownTimer?>()
        val progressCountDownTimersTemp: ArrayList<Int> = ArrayList<Int>()
        val timersIdsTemp: ArrayList<String> = ArrayList<String>()
        if (tripOffers != null) for (i in tripOffers) isCountDownTimerStartsTemp.add(false)
        if (tripOffers != null) for (i in tripOffers) countDownTimersTemp.add(null)
        if (tripOffers != null) for (i in tripOffers) progressCountDownTimersTemp.add(0)
        if (tripOffers != null) for (i in tripOffers) timersIdsTemp.add("")

        // Carry the timer state of offers that are still present over to their new positions
        if (this.tripOffers!!.size > tripOffers!!.size) {
            for (index in 0 until this.tripOffers!!.size) {
                for (index2 in tripOffers.indices) {
                    if (this.tripOffers?.get(index)?.id == tripOffers[index2].id) {
                        isCountDownTimerStarts?.get(index)
                            ?.let { isCountDownTimerStartsTemp.set(index2, it) }
                        countDownTimers?.get(index)
                            ?.let { countDownTimersTemp.set(index2, it) }
                        progressCountDownTimers?.get(index)
                            ?.let { progressCountDownTimersTemp.set(index2, it) }
                        timersIds?.get(index)
                            ?.let { timersIdsTemp.set(index2, it) }
                        break
                    }
                }
            }
        } else {
            for (index2 in tripOffers.indices) {
                var taken = false
                for (index in 0 until this.tripOffers!!.size) {
                    if (tripOffers[index2].id == this.tripOffers?.get(index)?.id) {
                        isCountDownTimerStarts?.get(index)
                            ?.let { isCountDownTimerStartsTemp.set(index2, it) }
                        countDownTimers?.get(index)?.let {countDownTimersTemp.set(index2, it) }
                        progressCountDownTimers?.get(index)
                            ?.let { progressCountDownTimersTemp.set(index2, it) }
                        timersIds?.get(index)
                            ?.let { timersIdsTemp.set(index2, it) }
                        taken = true
                        break
                    }
                }
                // A new offer gets its id here so that its new timer can find its index.
                if(!taken) timersIdsTemp[index2] = "${tripOffers[index2].id}"
            }
        }

        // Timers not carried over belong to removed offers; they are cancelled without calling
        // expireOffer.
        countDownTimers?.forEach { timer ->
            if (timer != null && !countDownTimersTemp.contains(timer)) timer.cancel()
        }
        isCountDownTimerStarts = isCountDownTimerStartsTemp
        countDownTimers = countDownTimersTemp
        progressCountDownTimers = progressCountDownTimersTemp
        timersIds = timersIdsTemp

        this.tripOffers = tripOffers

        // Carried-over offers still have a true started flag and are skipped, so only offers new
        // to the list start counting down.
        tripOffers.forEachIndexed { index, tripOffer ->
            startCountDownTimer(index, seconds!!)
        }

        // The adapter is updated last, after the lists and tripOffers match the new offers.
        tripOfferAdapter.updateOffers(tripOffers)
    }

    /**
     * Receives an accepted offer, which for payment mode 7 has already passed the corporate wallet
     * check.
     */
    abstract fun acceptOffer(tripOffer: TripOffer)

    abstract fun rejectOffer(tripOffer: TripOffer)

    /**
     * Called from the toolbar icon.
     */
    abstract fun cancelOffers()

    /**
     * Called when an offer's countdown ends and when the adapter reports an offer as expired.
     */
    abstract fun expireOffer(tripOffer: TripOffer)

}
