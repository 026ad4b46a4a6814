/*
 * Handles the cash payment dialog for the payment dialog by pushing the accepted cash amount into
 * CustomAddPaymentDialog. It then either opens the tip dialog or closes and refreshes the payment
 * dialog.
 */
package com.obvivio.components.kotlin

import com.obvivio.BaseAppCompatActivity
import com.obvivio.MainDrawerActivity
import com.obvivio.components.CustomCashPaymentDialog

internal class CustomAddPaymentDialogOpenPaymentCashDialog(
    private val totalPayCash: Double,
    private val paymentDialog: CustomAddPaymentDialog,
    mainDrawerActivity: MainDrawerActivity,
    amountCashPay: Double,
    isCashChangeManual: Boolean
) : CustomCashPaymentDialog(
    mainDrawerActivity as BaseAppCompatActivity,
    totalPayCash,
    amountCashPay,
    isCashChangeManual
) {
    override fun onAccept(amount: Double) {
        paymentDialog.amountCashPay = amount
        paymentDialog.setCashAmount(paymentDialog.amountCashPay)
        // The tip dialog opens only when tips are shown, the cash exceeds the total and no tip is
        // set yet. For example, a total of 10 with 15 paid and a tip of 0 opens it without
        // dismissing this dialog.
        if (paymentDialog.isShowTips && paymentDialog.amountCashPay > totalPayCash && paymentDialog.tipAmount == 0.0) {
            paymentDialog.openCashTipDialog(totalPayCash)
        } else {
            dismiss()
            paymentDialog.isError = false
            paymentDialog.paymentMethodSelect(false)
            paymentDialog.checkWalletAmount()
            paymentDialog.updateAmounts()
        }
    }
}
