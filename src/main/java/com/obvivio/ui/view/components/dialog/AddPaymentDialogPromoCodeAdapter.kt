/*
 * Adapter for the payment dialog's coupon list. PromoCodeAdapter handles the list, and this
 * subclass only routes a chosen coupon's code into that dialog's promo field.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.adapter.PromoCodeAdapter
import com.obvivio.models.datamodels.Coupon

/**
 * Selecting a coupon only fills the promo field; applying it is left to the user.
 */
internal class AddPaymentDialogPromoCodeAdapter(
    private val paymentDialog: AddPaymentDialog,
    mainDrawerActivity: MainDrawerActivity,
    arrayList: java.util.ArrayList<Coupon>?
) : PromoCodeAdapter(mainDrawerActivity, arrayList) {

    /**
     * When the dialog's promo field is null, nothing happens.
     */
    override fun onSelected(code: String) {
        // Setting the text also fires the promo watcher, which enables the apply button.
        paymentDialog.etPromoCode?.setText(code)
    }
}
