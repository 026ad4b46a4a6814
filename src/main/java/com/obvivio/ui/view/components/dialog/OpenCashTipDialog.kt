/*
 * Cash tip dialog that writes the chosen tip back into the owning AddPaymentDialog and closes the
 * cash payment dialog behind it. Accepting adds to any tip already set and marks the other-tip
 * slot, while the other button only closes both dialogs and reselects that slot.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.models.datamodels.TipOptions
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.utils.Utils

class OpenCashTipDialog(
    tipAmount: Double,
    private val addPaymentDialog: AddPaymentDialog,
    activity: MainDrawerActivity,
    symbol: String,
    tip: Double,
    options: ArrayList<TipOptions>
) : CashTipDialog(activity, symbol, tip, tipAmount, options) {
    override fun positiveButton(amountTip: Double) {
            // The amount is added rather than assigned: with 2.0 already set and 3.0 accepted, the
            // tip becomes 5.0.
            addPaymentDialog.tipAmount += amountTip
            addPaymentDialog.tipOtherAmount = addPaymentDialog.tipAmount
            addPaymentDialog.tipPosition = 4
            addPaymentDialog.selectTip(addPaymentDialog.getBind()?.tvOtherTip, -1)
            addPaymentDialog.getBind()?.tvOtherTip?.text = addPaymentDialog.symbol + Utils.twoDigitString(addPaymentDialog.tipAmount)
            addPaymentDialog.checkWalletAmount()
            addPaymentDialog.updateAmounts()
            addPaymentDialog.useCashbackTip = true
            dismiss()
        // Both checks keep this from dismissing a cash dialog that was never created or is already
        // closed.
        if (addPaymentDialog.cashPaymentDialog != null && addPaymentDialog.cashPaymentDialog!!.isShowing) {
            addPaymentDialog.cashPaymentDialog!!.dismiss()
        }
    }

    override fun anotherButton() {
        dismiss()
        if (addPaymentDialog.cashPaymentDialog != null && addPaymentDialog.cashPaymentDialog!!.isShowing) {
            addPaymentDialog.cashPaymentDialog!!.dismiss()
        }
        addPaymentDialog.selectTip(addPaymentDialog.getBind()?.tvOtherTip, 4)
    }
}
