/*
 * Shows the saved payment cards as rows with one selected card and an optional blocked state that
 * disables every row. The selection is kept as a card id, not a position. Each bind compares the
 * row's card id with it to check the radio button and to pick the bold purple or medium black text
 * style. A row tap stores that card's id and reports the position through
 * CardMethodClick.selectCard. The public setters change the selection or the blocked flag, then
 * rebind all rows with notifyDataSetChanged. A null cardList gives zero rows.
 */
package com.obvivio.ui.view.adapter

import android.app.Activity
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R
import com.obvivio.models.datamodels.Card
import com.obvivio.ui.view.interfaces.CardMethodClick
import com.obvivio.utils.AppLog
import com.obvivio.utils.Utils
import java.util.Locale

internal class CardListAdapter(
    private val paymentActivity: Activity, private val cardList: ArrayList<Card>?,
    private val cardMethodClick: CardMethodClick
) :
    RecyclerView.Adapter<CardListAdapter.ViewHolder>() {

    /**
     * A row counts as selected when its card id equals this value, so the selection stays with the
     * same card if rows change position.
     */
    private var selectedCardId: String? = null
    /**
     * Read on every bind, so a change only reaches the screen after a notify call.
     */
    private var isBlocked = false

    companion object {
        const val TAG = "CardAdapter"
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(paymentActivity).inflate(R.layout.item_card_list, parent, false))

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions come from getItemCount, so cardList is non-null and in range whenever
        // RecyclerView binds.
        val card: Card? = cardList?.get(position)
        val fourCardNo = card?.lastFour
        val carType = card?.cardType?.lowercase(Locale.getDefault())
        AppLog.log("cardNo", "$fourCardNo $carType")
        holder.ivCard.setImageResource(Utils.imageCardType(false, carType))
        holder.tvCard.text = "****" + fourCardNo
        holder.rbCard.isChecked = card?.id == selectedCardId
        holder.ivCardFailed.visibility = if (card?.isFailedCard == true) View.VISIBLE else View.GONE
        // The selected row gets bold font and dark purple text. Every other row gets medium font
        // and neutral black.
        val typeface: Typeface? =
            if (card?.id == selectedCardId) ResourcesCompat.getFont(
                paymentActivity,
                R.font.montserrat_bold
            ) else ResourcesCompat.getFont(paymentActivity, R.font.montserrat_medium)
        val colorResource: Int = if (card?.id == selectedCardId) {
            paymentActivity.resources.getColor(R.color.app_dark_purple, null)
        } else {
            paymentActivity.resources.getColor(R.color.color_black_neutral, null)
        }
        holder.tvCard.setTextColor(colorResource)
        holder.tvCard.typeface = typeface
        // Both the row and its radio button are disabled, so neither accepts taps while blocked.
        holder.itemView.isEnabled = !isBlocked
        holder.rbCard.isEnabled = !isBlocked
        // Only this row's radio button is checked right away. Other rows keep their old check
        // until a notify call, such as the one in selected(), rebinds them.
        holder.itemView.setOnClickListener {
            holder.rbCard.isChecked = true
            selectedCardId = card?.id
            cardMethodClick.selectCard(position)
        }

    }

    override fun getItemCount(): Int {
        return cardList?.size ?: 0
    }


    /**
     * Looks up the card at the position and stores its id. The position must be inside cardList.
     */
    fun selected(position: Int) {
        val card: Card? = cardList?.get(position)
        selectedCardId = card?.id
        notifyDataSetChanged()
    }

    /**
     * Selects by id directly. An id that matches no card leaves every row unchecked.
     */
    fun selectedById(id: String?) {
        selectedCardId = id
        notifyDataSetChanged()
    }

    /**
     * Stores an empty id and redraws, so every card whose id differs from it is unchecked.
     */
    fun setUnChecked() {
        selectedCardId = ""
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

    /**
     * Finds the row's views once per inflated layout, so binding does not search the view tree
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivCard: ImageView = itemView.findViewById(R.id.ivCard)
        var tvCard: TextView = itemView.findViewById(R.id.tvCard)
        var rbCard: RadioButton = itemView.findViewById(R.id.rbCard)
        var ivCardFailed: ImageView = itemView.findViewById(R.id.ivCardFailed)
    }

}
