/*
 * Dialog for a Binance top-up: accepting an amount registers the map fragment as listener on the
 * shared BinanceHelper and creates a Binance order for that amount.
 */
package com.obvivio.fragments

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.dialog.BinancePaymentDialog
import com.obvivio.utils.BinanceHelper

class MapBinancePaymentDialog(amount: Double, private val fragment: MapFragment,
                               activity: MainDrawerActivity
) : BinancePaymentDialog(activity, amount) {
    override fun onAccept(amount: Double) {
        BinanceHelper.getInstance().apply {
            // The listener is set before createOrderBinance runs, so the fragment is already
            // registered when the order starts.
            setBinanceListener(fragment)
            createOrderBinance(fragment.drawerActivity, amount)
        }
    }
}
