/*
 * Inflates the bank account card layout into itself and shows the BankAccount given to
 * setBankAccount through the binding. The layout's edit action is wired once in init and forwards
 * the bound account to the callback from setOnEditClick.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.obvivio.R
import com.obvivio.databinding.ItemBankAccountCardBinding
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.utils.BankAccountCallback

class BankAccountCard(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {
    private var onEditClick: BankAccountCallback? = null

    private val bind : ItemBankAccountCardBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.item_bank_account_card, this, true
    )

    init {
        bind.setOnEditClick {
            // Nothing happens if no account has been bound yet or no callback is set.
            bind.data?.let{
                onEditClick?.invoke(it)
            }
        }
    }

    fun setBankAccount(bankAccount: BankAccount){
        bind.data = bankAccount
    }

    fun setOnEditClick(cb: BankAccountCallback?) {
        onEditClick = cb
    }
}
