/*
 * Edit taps open the owning AddPaymentDialog's debit form as editable for that account, with info
 * from paymentDebit, or null when paymentDebit is null.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.models.kotlin.BankAccount
import com.obvivio.ui.view.activity.MainDrawerActivity

class ShowDebitListDialog(
    list: ArrayList<BankAccount?>,
    private val addPaymentDialog: AddPaymentDialog,
    activity: MainDrawerActivity
) : DebitListDialog(activity, list) {
    override fun editDebit(bankAccount: BankAccount?) {
        addPaymentDialog.showDebitDialog(true, bankAccount, addPaymentDialog.paymentDebit?.info)
    }
}
