/*
 * Handles the cash tip dialog for the payment dialog: each button writes its outcome back into the
 * shared CustomAddPaymentDialog state and refreshes that dialog. Both buttons also close the cash
 * payment dialog if it is still showing, because that dialog stays open while this one is shown.
 */
package com.obvivio.components.kotlin

import com.obvivio.MainDrawerActivity
import com.obvivio.components.CustomCashPaymentDialog
import com.obvivio.components.CustomCashTipDialog
import com.obvivio.models.datamodels.TipOptions
import com.obvivio.utils.Utils

internal class CustomAddPaymentDialogOpenCashTipDialog(
    cashPay: Double,
    private val paymentDialog: CustomAddPaymentDialog,
    mainDrawerActivity: MainDrawerActivity,
    currencySymbol: String,
    amountCash: Double,
    tipsOptions: java.util.ArrayList<TipOptions?>
) : CustomCashTipDialog(mainDrawerActivity, currencySymbol, amountCash, cashPay, tipsOptions) {
    override fun positiveButton(amountTip: Double) {
        // The tip is added to any existing tipAmount rather than replacing it, and tipOtherAmount
        // then mirrors the total.
        paymentDialog.tipAmount += amountTip
        paymentDialog.tipOtherAmount = paymentDialog.tipAmount
        // Position 4 is stored here while selectTip receives -1; anotherButton instead passes 4 to
        // selectTip.
        paymentDialog.tipPosition = 4
        paymentDialog.selectTip(paymentDialog.tvOtherTip, -1)
        paymentDialog.tvOtherTip?.text = paymentDialog.symbol + Utils.twoDigitString(
            paymentDialog.tipAmount
        )
        // The wallet check runs before updateAmounts, once the new tip is in place.
        paymentDialog.checkWalletAmount()
        paymentDialog.updateAmounts()
        paymentDialog.useCashbackTip = true
        dismiss()
        // A null cashPaymentDialog or one already hidden is left alone.
        val cashPaymentDialog: CustomCashPaymentDialog? = paymentDialog.cashPaymentDialog
        if (cashPaymentDialog != null && cashPaymentDialog.isShowing) {
            cashPaymentDialog.dismiss()
        }
    }

    override fun anotherButton() {
        dismiss()
        val cashPaymentDialog: CustomCashPaymentDialog? = paymentDialog.cashPaymentDialog
        if (cashPaymentDialog != null && cashPaymentDialog.isShowing) {
            cashPaymentDialog.dismiss()
        }
        paymentDialog.selectTip(paymentDialog.tvOtherTip, 4)
    }
}
