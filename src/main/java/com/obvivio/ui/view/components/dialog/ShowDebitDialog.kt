/*
 * Debit account form whose outcomes go to the owning AddPaymentDialog: using an account without
 * saving it, saving a new or edited one through that dialog's view model, or deleting one. Saving
 * and deleting only start the view model calls, and this class does nothing once they have been
 * issued.
 */
package com.obvivio.ui.view.components.dialog

import com.obvivio.models.kotlin.Bank
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.models.kotlin.InfoDebit
import com.obvivio.ui.view.activity.MainDrawerActivity

class ShowDebitDialog(
    isEditable: Boolean,
    bankAccount: BankAccount?,
    info: InfoDebit?,
    private val addPaymentDialog: AddPaymentDialog,
    activity: MainDrawerActivity,
    banks: ArrayList<Bank>
) : DebitDialog(activity, isEditable, banks, bankAccount, info) {
    override fun noSaveDebit(bankAccount: BankAccount) {
        // The saved-account id is cleared and the unsaved account kept in bankTemporal before the
        // debit selection and the payment method are refreshed.
        addPaymentDialog.selectedDebitId = null
        addPaymentDialog.bankTemporal = bankAccount
        if (addPaymentDialog.debitDialog != null) {
            addPaymentDialog.debitDialog!!.dismiss()
        }
        addPaymentDialog.selectDebit(null)
        addPaymentDialog.selectedPaymentMethod()
    }

    override fun saveDebit(
        isUpdate: Boolean,
        bank: String?,
        phoneCode: String,
        phone: String,
        dniType: String,
        dni: String,
        alias: String
    ) {
        // Edits send the id of the account this form was opened with; the view model takes phone
        // before phoneCode and dni before dniType.
        if (isUpdate) addPaymentDialog.viewModel.editDebit(
            activity,
            activity.preferenceHelper,
            bankAccount?.id,
            bank,
            phone,
            phoneCode,
            dni,
            dniType,
            alias
        ) else {
            addPaymentDialog.viewModel.addDebit(
                activity, activity.preferenceHelper,
                bank, phone, phoneCode, dni, dniType, alias
            )
            // Only newly added accounts log this event, with the raw form values.
            addPaymentDialog.callEventCleverTap("C2P_Associated", bank, phoneCode, phone, dniType, dni, alias)
        }
    }

    override fun deleteDebit(id: String?) {
        // Deletes the account this form holds, by its id.
        addPaymentDialog.viewModel.deleteDebit(
            activity,
            activity.preferenceHelper, bankAccount?.id
        )
    }
}
