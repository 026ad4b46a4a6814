/*
 * Watches the bidding offer field and keeps the offer bottom sheet in line with the selected
 * service's bidding range. On each change it parses the typed value and disables minus or plus
 * when one more step would leave the range. It shows an error when the value itself is out of
 * range, stores it in amountOffer and writes it back with the currency symbol. After each edit the
 * fragment recalculates the promo for the offer.
 */
package com.obvivio.fragments

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.obvivio.R
import com.obvivio.databinding.BottomSheetOfferBinding
import com.obvivio.utils.Utils

class MapFragmentGoToOfferWatcher(
    private val valueStep : Double,
    private val mapFragment: MapFragment,
    private val bottomOffer : BottomSheetOfferBinding

): TextWatcher {
    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

    }

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        // Empty input is treated as 0.0 before parsing.
        val priceOffer = Utils.twoDigitDouble( p0.toString().ifEmpty { "0.0" } )
        // Values one step below and above the current offer decide whether minus and plus stay
        // usable, e.g. offer 10.0 with valueStep 0.5 gives 9.5 and 10.5.
        val priceOfferMinus = Utils.twoDigitDouble( priceOffer - valueStep )
        val priceOfferPlus = Utils.twoDigitDouble( priceOffer +valueStep )

        // Missing bidding limits fall back to 0.0, so with no limits any positive offer counts as
        // above the maximum.
        val placeholderMin =  mapFragment.serviceSelected?.minBiddingAmount ?: 0.0
        val minPrice = Utils.twoDigitDouble( placeholderMin )
        val maxPrice = Utils.twoDigitDouble( mapFragment.serviceSelected?.maxBiddingAmount ?: 0.0 )
        // Minus is greyed and disabled when stepping down would go below the minimum, e.g. min
        // 9.0, offer 9.3 and step 0.5 give 8.8, so it is disabled.
        if(priceOfferMinus < minPrice){
            bottomOffer.tvMinusOffer.setBackgroundResource(R.drawable.bg_gray_line_round)
            bottomOffer.tvMinusOffer.setTextColor(
                ResourcesCompat.getColor(
                    mapFragment.drawerActivity?.resources!!,
                    R.color.color_ride_gray_regular,
                    null
            ))
            bottomOffer.tvMinusOffer.isEnabled = false
        }else{
            bottomOffer.tvMinusOffer.setBackgroundResource(R.drawable.bg_purple_white_round)
            bottomOffer.tvMinusOffer.setTextColor(
                ResourcesCompat.getColor(
                    mapFragment.drawerActivity?.resources!!,
                    R.color.purple_light,
                    null
            ))
            bottomOffer.tvMinusOffer.isEnabled = true
        }

        // Plus follows the same rule against the maximum, e.g. max 20.0, offer 19.8 and step 0.5
        // give 20.3, so it is disabled.
        if(priceOfferPlus > maxPrice){
            bottomOffer.tvPlusOffer.setBackgroundResource(R.drawable.bg_gray_line_round)
            bottomOffer.tvPlusOffer.setTextColor(
                ResourcesCompat.getColor(
                    mapFragment.drawerActivity?.resources!!,
                    R.color.color_ride_gray_regular,
                    null
            ))
            bottomOffer.tvPlusOffer.isEnabled = false
        }else{
            bottomOffer.tvPlusOffer.setBackgroundResource(R.drawable.bg_purple_white_round)
            bottomOffer.tvPlusOffer.setTextColor(
                ResourcesCompat.getColor(
                    mapFragment.drawerActivity?.resources!!,
                    R.color.purple_light,
                    null
            ))
            bottomOffer.tvPlusOffer.isEnabled = true
        }

        // The minimum is checked first, so an offer that breaks both limits gets the minimum
        // message.
        if(priceOffer < minPrice){
            bottomOffer.tvErrorOffer.visibility = View.VISIBLE
            bottomOffer.tvErrorOffer.text =  mapFragment.drawerActivity?.getString(R.string.text_offer_minimum_exceed,"${mapFragment.symbol}$minPrice")
        }else if(priceOffer > maxPrice){
            bottomOffer.tvErrorOffer.visibility = View.VISIBLE
            bottomOffer.tvErrorOffer.text = mapFragment.drawerActivity?.getString(R.string.text_offer_maximum_exceed,"${mapFragment.symbol}$maxPrice")
        }else{
            bottomOffer.tvErrorOffer.visibility = View.GONE
        }

        // amountOffer takes the parsed value even when it is out of range, and the error text is
        // the only signal of that.
        mapFragment.amountOffer = priceOffer
        val finalPriceOffer =  "${mapFragment.symbol ?:"$"}$priceOffer"
        // Guarded because setText re-enters this watcher, and the write happens only when the text
        // is not already in symbol-plus-value form.
        if(p0.toString() != finalPriceOffer)
            bottomOffer.etValueOffer.setText(finalPriceOffer)

        // Repositions the external bottom sheet against the offer tracking view after every edit.
        mapFragment.moveBottomExternalBottomSheet(mapFragment.bind?.iBottomSheetVehicle?.iBottomOffer?.vTrackingMoveOffer)
    }

    override fun afterTextChanged(p0: Editable?) {
        // Runs after every edit, including the nested one caused by the rewrite in onTextChanged.
        mapFragment.getCalculatePromoOffer(bottomOffer)
    }
}
