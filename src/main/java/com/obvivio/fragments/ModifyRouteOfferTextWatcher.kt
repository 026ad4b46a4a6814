/*
 * Reacts to each edit of the offer amount in three ways: it enables or greys out the minus and
 * plus step buttons, shows or hides a minimum or maximum error, and writes the parsed amount back
 * to the fragment. Only onTextChanged does any work. Each of the three views is optional and is
 * skipped when null.
 */
package com.obvivio.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.obvivio.R
import com.obvivio.utils.Utils

// Listener para el TextWatcher del modify route offer
class ModifyRouteOfferTextWatcher(
    private val valueStep: Double,
    private val minBidding: Double,
    private val maxBidding: Double,
    private val tvMinusOffer: TextView?,
    private val fragment: TripFragment,
    private val tvPlusOffer: TextView?,
    private val tvErrorOffer: TextView?
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Empty text counts as 0.0 so the checks below still run. Every compared value, including
        // the bounds, goes through the same Utils.twoDigitDouble conversion.
        val value = Utils.twoDigitDouble(if (s.isNotEmpty()) s.toString() else "0.0")
        // These are the amounts one step below and one step above: value 10.0 with step 0.5 gives
        // 9.5 and 10.5.
        val min = Utils.twoDigitDouble(value - valueStep)
        val plus = Utils.twoDigitDouble(value + valueStep)
        val minBidding = Utils.twoDigitDouble(minBidding)
        val maxBidding = Utils.twoDigitDouble(maxBidding)
        tvMinusOffer?.let {
            // Minus is disabled once one more step would fall under minBidding; for example,
            // minBidding 9.6 with min 9.5 greys it out.
            if (min < minBidding) {
                it.setBackgroundResource(R.drawable.bg_gray_line_round)
                // This requires fragment.drawerActivity and its resources to be non-null,
                // otherwise the !! throws.
                it.setTextColor(
                    fragment.drawerActivity?.resources?.getColor(R.color.color_ride_gray_regular, null)!!
                )
                it.isEnabled = false
            } else {
                it.setBackgroundResource(R.drawable.bg_purple_white_round)
                it.setTextColor(
                    fragment.drawerActivity?.resources?.getColor(R.color.purple_light, null)!!
                )
                it.isEnabled = true
            }
        }
        tvPlusOffer?.let {
            // Plus mirrors minus and is disabled when one more step would go over maxBidding.
            if (plus > maxBidding) {
                it.setBackgroundResource(R.drawable.bg_gray_line_round)
                it.setTextColor(
                    fragment.drawerActivity?.resources?.getColor(R.color.color_ride_gray_regular, null)!!
                )
                it.isEnabled = false
            } else {
                it.setBackgroundResource(R.drawable.bg_purple_white_round)
                it.setTextColor(
                    fragment.drawerActivity?.resources?.getColor(R.color.purple_light, null)!!
                )
                it.isEnabled = true
            }
        }
        tvErrorOffer?.let {
            // The error checks the current value rather than a step. Below-minimum is tested
            // first, and the message shows the rounded bound prefixed with fragment.symbol.
            if (value < minBidding) {
                it.visibility = View.VISIBLE
                it.text = fragment.drawerActivity?.getString(
                    R.string.text_offer_minimum_exceed,
                    fragment.symbol + minBidding
                )
            } else if (value > maxBidding) {
                it.visibility = View.VISIBLE
                it.text = fragment.drawerActivity?.getString(
                    R.string.text_offer_maximum_exceed,
                    fragment.symbol + maxBidding
                )
            } else {
                it.visibility = View.GONE
            }
        }
        // amountOffer is updated even when the value is out of range, so the fragment always holds
        // the latest typed amount.
        fragment.amountOffer = value
    }

    override fun afterTextChanged(s: Editable) {}
}
