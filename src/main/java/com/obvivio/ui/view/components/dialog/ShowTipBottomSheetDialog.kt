/*
 * Tip bottom sheet that copies a custom tip into the owning AddPaymentDialog, shows it on the
 * other-tip label and reruns the totals and the wallet check.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.components.bottomSheet.TipBottomSheet
import com.obvivio.utils.Utils

class ShowTipBottomSheetDialog(
    private val addPaymentDialog: AddPaymentDialog,
    activity: MainDrawerActivity,
    symbol: String,
    total: Double,
    walletAmount: Double,
    serviceFee: Double,
    tip: Double?) : TipBottomSheet(activity, symbol, total, walletAmount, serviceFee, tip) {

    override fun tipOtherSuccess(tipAmount: Double, tipPosition: Int) {
        addPaymentDialog.tipAmount = tipAmount
        addPaymentDialog.tipPosition = tipPosition
        // The label uses this sheet's symbol and the amount in two-digit form.
        addPaymentDialog.getBind()?.tvOtherTip?.text = symbol + Utils.twoDigitString(tipAmount)
        addPaymentDialog.updateAmounts()
        // As in the promo sheet's points cancellation, paymentSelected 7 or tab position 1 picks
        // the corporate wallet check, and anything else the regular one.
        if (addPaymentDialog.paymentSelected == null || addPaymentDialog.paymentSelected != 7) {
            if (addPaymentDialog.getBind()?.tlPager?.selectedTabPosition != 1) addPaymentDialog.checkWalletAmount() else addPaymentDialog.checkWalletCorporateAmount()
        } else {
            addPaymentDialog.checkWalletCorporateAmount()
        }
    }
}
