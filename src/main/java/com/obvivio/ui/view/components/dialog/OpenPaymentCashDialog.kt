/*
 * Cash payment dialog that saves the entered cash on the owning AddPaymentDialog, then either asks
 * for a tip or finishes the cash selection.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.ui.view.activity.MainDrawerActivity

class OpenPaymentCashDialog(
    private val totalPayCash: Double,
    private val addPaymentDialog: AddPaymentDialog,
    activity: MainDrawerActivity,
    amountCashPay: Double,
    isCashChangeManual: Boolean
) : CashPaymentDialog(activity, totalPayCash, amountCashPay, isCashChangeManual) {

    override fun onAccept(amount: Double) {
        addPaymentDialog.amountCashPay = amount
        addPaymentDialog.setCashAmount(addPaymentDialog.amountCashPay)
            // A tip is offered only when tips are shown, no tip is set and the cash exceeds the
            // total; a total of 10.0 with 15.0 cash opens the tip dialog and leaves this one open.
            if (addPaymentDialog.isShowTips && addPaymentDialog.amountCashPay > totalPayCash && addPaymentDialog.tipAmount == 0.0){
                addPaymentDialog.openCashTipDialog(totalPayCash)
            } else {
                dismiss()
                addPaymentDialog.isError = false
                addPaymentDialog.paymentMethodSelect(false)
                addPaymentDialog.checkWalletAmount()
                addPaymentDialog.updateAmounts()
            }
    }
}
