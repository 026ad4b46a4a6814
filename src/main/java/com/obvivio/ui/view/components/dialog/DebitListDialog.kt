/*
 * Full-screen dialog that shows a data-bound list of bank accounts and leaves the response to an
 * edit tap to subclasses through editDebit. The binding is inflated once, filled in init, and
 * refreshList later rebinds it, closing the dialog when no accounts are left.
 */
package com.obvivio.ui.view.components.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.DialogDebitListBinding
import com.obvivio.models.kotlin.BankAccount

abstract class DebitListDialog(context: Context, debitList:  ArrayList<BankAccount?>?) : Dialog(context) {

    abstract fun editDebit(bankAccount: BankAccount?)

    /**
     * Declared above init so it is already inflated when init runs.
     */
    private val bind: DialogDebitListBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.dialog_debit_list, null, false
    )

    init {
        // lp holds the window's attributes object after its width and height are set to
        // MATCH_PARENT, and is written back so the window applies them.
        var lp: WindowManager.LayoutParams? = null
        setContentView(bind.root)
        window?.attributes.also { lp = it }?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes.also { lp = it }?.height = ViewGroup.LayoutParams.MATCH_PARENT
        // Color 0 is fully transparent, so only the layout's own background shows.
        window?.setBackgroundDrawable(ColorDrawable(0))
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        window?.attributes = lp
        bind.data = debitList
        bind.ivToolbarIcon.setOnClickListener { dismiss() }
        bind.setOnEditClick {
            editDebit(
                it
            )
        }
    }

    fun refreshList(debitList: ArrayList<BankAccount?>?) {
        bind.data = debitList
        // A null or empty list closes the dialog; otherwise the existing adapter is told to
        // redraw.
        if (debitList.isNullOrEmpty()) dismiss() else bind.bankList.adapter?.notifyDataSetChanged()
    }
}
