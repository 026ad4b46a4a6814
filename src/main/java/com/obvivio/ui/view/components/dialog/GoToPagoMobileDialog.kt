/*
 * Pago Mobile dialog that, on selection, closes itself and passes the choice to the owning
 * AddPaymentDialog. The dollar amount is read from its Ref once, at construction.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.ui.view.activity.MainDrawerActivity
import kotlin.jvm.internal.Ref

class GoToPagoMobileDialog(
    bsAmount: Double,
    dollarAmount: Ref.DoubleRef,
    private val addPaymentDialog: AddPaymentDialog,
    activity: MainDrawerActivity
) : PagoMobileDialog(activity, bsAmount, dollarAmount.element) {
    override fun selectPagoMobile() {
        dismiss()
        addPaymentDialog.selectPagoMobile()
    }
}
