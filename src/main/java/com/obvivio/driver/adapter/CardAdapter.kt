/*
 * Binds the driver's saved cards to rows and leaves both actions to the screen. Subclasses supply
 * onSelected and onClickRemove, which receive the row's current position in cardList. The adapter
 * only reads cardList, so whoever changes the list must also notify the adapter.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.ItemPaymentCardListDriverBinding
import com.obvivio.driver.models.datamodels.Card

/**
 * The driver's saved cards: the brand, the last four digits, the default card in the app's colour.
 * A tap on a row makes it the default card, the bin removes it; the screen decides what follows.
 */
abstract class CardAdapter(
    private val activity: BaseAppCompatActivityDriver,
    private val cardList: ArrayList<Card>
) : RecyclerView.Adapter<CardAdapter.CardHolder>() {

    /**
     * Called with a position valid at the time of the tap; the list isn't changed here.
     */
    abstract fun onSelected(pos: Int)

    abstract fun onClickRemove(pos: Int)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        return CardHolder(ItemPaymentCardListDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val card = cardList[position]
        with(holder.binding) {
            ivCard.setImageResource(cardImage(card.cardType))
            // Only the last four digits are held, shown behind four asterisks.
            tvCardNo.text = "**** " + card.lastFour
            // isDefault is compared to 1; any other value shows the neutral grey.
            val color = if (card.isDefault == 1) R.color.colorPrimary else R.color.color_gray_neutral
            tvCardNo.setTextColor(ResourcesCompat.getColor(activity.resources, color, null))
            // The position is read when tapped, so a row moved up by a removal still names its card.
            // A tap while the row has none (during a refresh or its removal) is ignored.
            llCreditCard.setOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onSelected(holder.bindingAdapterPosition) }
            ivDelete.setOnClickListener { if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) onClickRemove(holder.bindingAdapterPosition) }
        }
    }

    override fun getItemCount(): Int = cardList.size

    /**
     * Matched without regard to case; a null or unknown brand gets the generic card image.
     * Example: VISA and Visa both give the Visa outline.
     */
    private fun cardImage(type: String?): Int = when (type?.lowercase()) {
        "visa" -> R.drawable.ic_visa_outline
        "mastercard" -> R.drawable.ic_mastercard
        "amex" -> R.drawable.ic_amex
        else -> R.drawable.ic_card
    }

    class CardHolder(val binding: ItemPaymentCardListDriverBinding) : RecyclerView.ViewHolder(binding.root)
}
