/*
 * Lists bank accounts as selectable radio rows, each showing the alias (or an unsaved-account
 * label), the bank name, and masked phone and document values. The adapter keeps one selected
 * account id; binding checks, bolds and colours the row whose id matches it, and clicks or the
 * selected, selectedById and setUnChecked calls change that id. Assigning debitList or calling the
 * block methods refreshes every row, while selected refreshes only the old and new rows. While
 * blocked, every row except the selected one is disabled, and a click reports the new id through
 * debitClick.
 */
package com.obvivio.ui.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R
import com.obvivio.models.kotlin.BankAccount
import com.obvivio.ui.view.interfaces.DebitClick

class DebitListAdapter(
    private val activity: Activity,
    private val debitClick: DebitClick
) : RecyclerView.Adapter<DebitListAdapter.ViewHolder>() {

    companion object {
        const val TAG = "DebitAdapter"
    }

    var debitList: List<BankAccount> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var selectedDebitId: String? = null
    private var isBlocked: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.item_debit_list, parent, false)
        return ViewHolder(view)
    }

    // Keeps the first 4 and last 2 characters and masks the rest with '*'
    private fun hiddenText(t: String): String {
        // With a 10-character input such as "ABCDEFGHIJ", 10 - 6 = 4 stars go between the kept
        // ends, giving "ABCD****IJ".
        val last2 = t.takeLast(2)
        val first4 = t.take(4)
        return "$first4${(0 until t.length - 6).joinToString("") { "*" }}$last2"
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val account = debitList[position]

        if (position == 0) {
            holder.vLineSeparator.visibility = View.GONE
        }

        holder.tvAccountName.text = account.alias ?: activity.getString(R.string.unsaved_account)

        // The phone code and number are joined before masking, so the first 4 kept characters can
        // include the code.
        val phoneSafe = "${account.phoneCode}${account.phone}"
        val phone = hiddenText(phoneSafe)

        val dni = hiddenText("${account.dniType}-${account.dni}")

        holder.tvAccountDetail.text = "${account.bankName} $phone $dni"

        // The checked state, font and colour below all follow the same id comparison, so they
        // change together.
        holder.rbDebit.isChecked = account.id == selectedDebitId
        holder.ivDebitFailed.visibility = if (account.isFailedCard) View.VISIBLE else View.GONE

        val type =
            if (account.id == selectedDebitId) ResourcesCompat.getFont(
                activity,
                R.font.montserrat_bold
            )
            else ResourcesCompat.getFont(activity, R.font.montserrat_medium)

        val color =
            if (account.id == selectedDebitId) activity.resources.getColor(
                R.color.app_dark_purple,
                null
            )
            else activity.resources.getColor(R.color.color_gray_neutral, null)

        holder.tvAccountName.setTextColor(color)
        holder.tvAccountName.typeface = type

        // When blocked, only the selected row stays enabled, so its click listener and radio
        // button keep working.
        holder.itemView.isEnabled = !isBlocked || account.id == selectedDebitId
        holder.rbDebit.isEnabled = !isBlocked || account.id == selectedDebitId

        // A click checks this row's radio directly and records the id, and the id is passed to
        // debitClick only when it is not null.
        holder.itemView.setOnClickListener {
            holder.rbDebit.isChecked = true
            selectedDebitId = account.id
            account.id?.let { debitClick.selectDebit(it) }
        }
    }

    override fun getItemCount(): Int = debitList.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var vLineSeparator: View = itemView.findViewById(R.id.vLineSeparator)
        var tvAccountName: TextView = itemView.findViewById(R.id.tvAccountName)
        var tvAccountDetail: TextView = itemView.findViewById(R.id.tvAccountDetail)
        var ivDebitFailed: ImageView = itemView.findViewById(R.id.ivDebitFailed)
        var rbDebit: RadioButton = itemView.findViewById(R.id.rbDebit)
    }

    fun selected(position: Int) {
        // The previously selected row is refreshed along with this one, so only this row looks
        // checked.
        val oldPosition = debitList.indexOfFirst { it.id == selectedDebitId }
        selectedDebitId = debitList[position].id
        if (oldPosition >= 0 && oldPosition != position) notifyItemChanged(oldPosition)
        notifyItemChanged(position)
    }

    /**
     * Takes any id, including null or one that is absent from debitList, and rebinds all rows
     * against it.
     */
    fun selectedById(id: String?) {
        selectedDebitId = id
        notifyDataSetChanged()
    }

    fun setUnChecked() {
        selectedDebitId = ""
        notifyDataSetChanged()
    }

    fun setUnblock() {
        isBlocked = false
        notifyDataSetChanged()
    }

    fun setBlock() {
        isBlocked = true
        notifyDataSetChanged()
    }
}
