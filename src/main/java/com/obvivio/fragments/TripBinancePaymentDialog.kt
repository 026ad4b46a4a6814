/*
 * Binance payment dialog for a trip. On accept, it registers the fragment as the listener on the
 * helper from BinanceHelper.getInstance() and then creates an order for the accepted amount.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.BinancePaymentDialog
import com.obvivio.utils.BinanceHelper

class TripBinancePaymentDialog(amount: Double,private val fragment: TripFragment, activity: MainDrawerActivity
): BinancePaymentDialog(activity,amount){
    override fun onAccept(amount: Double) {
        val binanceHelper = BinanceHelper.getInstance().also { it.setBinanceListener(fragment) }
        binanceHelper.createOrderBinance(fragment.drawerActivity, amount)
    }
}
