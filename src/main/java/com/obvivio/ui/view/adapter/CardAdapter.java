/*
 * The adapter keeps the list reference it is given, not a copy, so the owner edits that list and
 * notifies the adapter. Every tap reports the holder's current position to the abstract onSelected
 * or onClickRemove. The subclass turns that position into a card from the same list.
 */
package com.obvivio.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.databinding.ItemPaymentCardListBinding;
import com.obvivio.models.datamodels.Card;
import com.obvivio.utils.Utils;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The rider's saved cards on the wallet screen: the card's brand and last four digits, the default
 * card checked, and a delete button. Subclasses say what choosing and removing a card do.
 */
public abstract class CardAdapter extends RecyclerView.Adapter<CardAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<Card> cardList;

    public CardAdapter(Context context, ArrayList<Card> cardList) {
        this.context = context;
        this.cardList = cardList;
    }

    public abstract void onSelected(int position);

    public abstract void onClickRemove(int position);

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemPaymentCardListBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Card card = cardList.get(position);
        // The brand is lowercased with the device locale before the icon lookup; a null brand
        // reaches Utils.imageCardType as null.
        String cardType = card.getCardType() == null ? null : card.getCardType().toLowerCase(Locale.getDefault());
        holder.binding.ivCard.setImageResource(Utils.imageCardType(false, cardType));
        // Only the last four digits are shown behind a mask; for example, lastFour 4242 shows as
        // ****4242.
        holder.binding.tvCardNo.setText("****" + card.getLastFour());
        // isDefault is an int flag, and only 1 checks the row.
        holder.binding.ivSelected.setChecked(card.getIsDefault() == 1);
        // Both the row and the check box select the card. The position is read at tap time with
        // getBindingAdapterPosition, so it stays correct after inserts or removals. It is
        // NO_POSITION (-1) while the row is being removed.
        holder.binding.llCreditCard.setOnClickListener(v -> onSelected(holder.getBindingAdapterPosition()));
        holder.binding.ivSelected.setOnClickListener(v -> onSelected(holder.getBindingAdapterPosition()));
        holder.binding.ivDelete.setOnClickListener(v -> onClickRemove(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPaymentCardListBinding binding;

        ViewHolder(ItemPaymentCardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
