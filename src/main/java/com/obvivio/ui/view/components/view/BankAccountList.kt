/*
 * Shows the data list as vertically stacked BankAccountCard rows, using a private adapter and a
 * linear layout manager set up in init. Each row receives its account and the list's current edit
 * callback when the holder's item is assigned during binding.
 */
package com.obvivio.ui.view.components.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.utils.BankAccountCallback

class BankAccountList(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {
    private var onEditClick: BankAccountCallback? = null
    var data: List<BankAccount> = listOf()

    init {
        adapter = Adapter()
        layoutManager = LinearLayoutManager(context)
    }

    fun setOnEditClick(cb: BankAccountCallback?) {
        onEditClick = cb
    }

    private inner class Adapter: RecyclerView.Adapter<Adapter.Holder>(){
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            // Cards are built in code with no attributes, so each one uses only its inflated
            // layout.
            return Holder(BankAccountCard(context, null))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            holder.item = data[position]
        }

        override fun getItemCount(): Int {
            return data.size
        }


        private inner class Holder(private val view: BankAccountCard) :
            RecyclerView.ViewHolder(view) {
                var item: BankAccount? = null
                    set(value) {
                        field = value
                        if(value != null){
                            view.setBankAccount(value)
                            // The callback is copied on every bind, so a callback set after rows
                            // are bound reaches those rows only when they bind again.
                            view.setOnEditClick(onEditClick)
                        }
                    }
        }
    }

}
