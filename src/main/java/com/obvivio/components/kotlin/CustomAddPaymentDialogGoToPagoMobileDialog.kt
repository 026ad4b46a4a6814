package com.obvivio.components.kotlin

import com.obvivio.BaseAppCompatActivity
import com.obvivio.MainDrawerActivity
import com.obvivio.components.CustomPagoMobileDialog
import kotlin.jvm.internal.Ref

/**
 * Bridges the Pago Mobile dialog back to the payment dialog; dollarAmount is read once at construction, so
 * later changes to the ref are not seen.
 */
internal class CustomAddPaymentDialogGoToPagoMobileDialog(
    bsAmount: Double,
    dollarAmount: Ref.DoubleRef,
    private val paymentDialog: CustomAddPaymentDialog,
    mainDrawerActivity: MainDrawerActivity
) : CustomPagoMobileDialog(
    mainDrawerActivity as BaseAppCompatActivity,
    bsAmount,
    dollarAmount.element
) {
    override fun selectPagoMobile() {
        // Closes this dialog before the payment dialog reacts, so two dialogs are never left
        // showing.
        dismiss()
        paymentDialog.selectPagoMobile()
    }
}
