/*
 * Watches the amount field when answering a trip offer and toggles the accept controls. An amount
 * below the offer's amount hides the offer and pay texts, shows an error naming the offer amount,
 * turns the amount box red, and greys and disables accept. Otherwise the texts return, the box
 * turns purple and accept is enabled. Only onTextChanged does any work.
 */
package com.obvivio.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.obvivio.R
import com.obvivio.models.kotlin.TripOffer
import com.obvivio.utils.Utils

class MapFragmentOfferChangeWatcher(

  private val tripOffer         : TripOffer?,
  private val tvTripOffer       : TextView?,
  private val tvAmountPayOffer  : TextView?,
  private val tvErrorOffer      : TextView?,
  private val mapFragment       : MapFragment,
  private val rlAmount          : RelativeLayout?,
  private val btnAccept         : TextView?

): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Unlike MapFragmentGoToOfferWatcher, empty text gets no 0.0 fallback before parsing.
        val amount = Utils.twoDigitDouble( p0.toString() )
        // A null offer counts as 0.0. With offer 12.0, typing 11.5 shows the error and typing 12.0
        // enables accept.
        if((tripOffer?.amount ?: 0.0) > amount){
            tvTripOffer?.visibility = View.GONE
            tvAmountPayOffer?.visibility = View.GONE
            tvErrorOffer?.visibility  = View.VISIBLE
            tvErrorOffer?.text = mapFragment.drawerActivity?.getString(R.string.text_offer_amount_max_equal_accept,"${mapFragment.symbol}${tripOffer?.amount}")
            rlAmount?.setBackgroundResource(R.drawable.bg_white_rectangle_border_red)
            btnAccept?.setBackgroundResource(R.drawable.bg_gray_regular_round)
            btnAccept?.setTextColor(ResourcesCompat.getColor(mapFragment.drawerActivity?.resources!!, R.color.text_more_light, null))
            btnAccept?.isEnabled = false
        }else{
            tvTripOffer?.visibility = View.VISIBLE
            tvAmountPayOffer?.visibility = View.VISIBLE
            tvErrorOffer?.visibility  = View.GONE
            rlAmount?.setBackgroundResource(R.drawable.bg_white_rectangle_border_purple)
            btnAccept?.setBackgroundResource(R.drawable.selector_rect_shape_blue)
            btnAccept?.setTextColor(ResourcesCompat.getColor(mapFragment.drawerActivity?.resources!!, R.color.white, null))
            btnAccept?.isEnabled = true
        }
    }
    override fun afterTextChanged(p0: Editable?) { }
}
