/*
 * Text watcher on the payment dialog's promo field. On every edit it tells the dialog to disable
 * or enable the button passed in, and it does nothing at all when that button is null.
 */
package com.obvivio.ui.view.components.dialog

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button

/**
 * Keeps the apply button in step with the promo field: disabled when empty, enabled otherwise.
 */
internal class AddPaymentDialogPromoCodeWatcher(
    private val btnApply: Button?,
    private val paymentDialog: AddPaymentDialog
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
        if (btnApply != null) {
            // Reads the dialog's field, not charSequence. A null field gives the text "null",
            // which keeps the button enabled.
            val promoCode = paymentDialog.etPromoCode?.text.toString()
            // Example: clearing the field gives length 0 and calls unablePromoButton; typing one
            // character then gives length 1 and calls enablePromoButton.
            if (promoCode.length == 0) {
                paymentDialog.unablePromoButton(btnApply)
            } else {
                paymentDialog.enablePromoButton(btnApply)
            }
        }
    }

    override fun afterTextChanged(editable: Editable) {
    }
}
