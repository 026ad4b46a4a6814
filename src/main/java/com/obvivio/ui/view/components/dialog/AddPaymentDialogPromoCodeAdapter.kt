package com.obvivio.components.kotlin

import com.obvivio.BaseAppCompatActivity
import com.obvivio.MainDrawerActivity
import com.obvivio.adapter.PromoCodeAdapter
import com.obvivio.models.datamodels.Coupon

/**
 * Selecting a coupon only fills the promo field; applying it is left to the user.
 */
internal class CustomAddPaymentDialogPromoCodeAdapter(
    private val paymentDialog: CustomAddPaymentDialog,
    mainDrawerActivity: MainDrawerActivity,
    arrayList: java.util.ArrayList<Coupon?>
) : PromoCodeAdapter(mainDrawerActivity as BaseAppCompatActivity, arrayList) {

    override fun onSelected(code: String) {
        // Setting the text also fires the promo watcher, which enables the apply button.
        paymentDialog.etPromoCode?.setText(code)
    }
}
