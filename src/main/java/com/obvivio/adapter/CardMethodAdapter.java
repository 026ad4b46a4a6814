/*
 * Shows a selectable list of saved cards, one row each with a brand icon, a masked number, a radio
 * button and a failed-card marker. The selection is kept as a card id, not a position, and each
 * bind compares every card against that id to set check state, font and color. Clicks, selected,
 * selectedById and setUnChecked all write that id, and the public setters call
 * notifyDataSetChanged so every visible row is rebound. A block flag disables rows and radio
 * buttons until setUnblock is called.
 */
package com.obvivio.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.interfaces.CardMethodClick;
import com.obvivio.models.datamodels.Card;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.util.ArrayList;

public class CardMethodAdapter extends RecyclerView.Adapter<CardMethodAdapter.ViewHolder> {

    public static final String TAG = "CardAdapter";
    private final ArrayList<Card> cardList;
    private final Activity paymentActivity;
    private final CardMethodClick cardMethodClick;
    /**
     * Null until a card is chosen; equals against a null id is false for every card, so no row is
     * checked.
     */
    private String selectedCardId;
    private boolean isBlocked;


    public CardMethodAdapter(Activity paymentActivity, ArrayList<Card> cardList, CardMethodClick cardMethodClick) {
        this.cardList = cardList;
        this.paymentActivity = paymentActivity;
        this.cardMethodClick = cardMethodClick;
        isBlocked = false;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(paymentActivity).inflate(R.layout.item_card_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Card card = cardList.get(position);
        String cardNo = card.getLastFour();
        // Lowercased before being passed to Utils.imageCardType, which picks the icon resource.
        String cardType = card.getCardType().toLowerCase();
        AppLog.Log("cardNo", cardNo + " " + cardType);
        holder.ivCard.setImageResource(Utils.imageCardType(false, cardType));
        // With last four 4242 the row reads ****4242.
        holder.tvCard.setText("****" + cardNo);
        // Radio state, typeface and color are all set on every bind, in both cases, because a
        // recycled holder keeps whatever the previous card left on it.
        holder.rbCard.setChecked(card.getId().equals(selectedCardId));
        holder.ivCardFailed.setVisibility(card.isFailedCard() ? View.VISIBLE : View.GONE);

        Typeface typeface = card.getId().equals(selectedCardId) ? ResourcesCompat.getFont(paymentActivity, R.font.montserrat_bold) :
                ResourcesCompat.getFont(paymentActivity, R.font.montserrat_medium);
        int textColor = card.getId().equals(selectedCardId) ? paymentActivity.getResources().getColor(R.color.app_dark_purple) :
                paymentActivity.getResources().getColor(R.color.color_black_neutral);

        holder.tvCard.setTextColor(textColor);
        holder.tvCard.setTypeface(typeface);

        // The click checks only this row's radio button and records the id; other rows are
        // restyled only after a call that runs notifyDataSetChanged, such as selected or
        // selectedById. The callback receives the index captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            holder.rbCard.setChecked(true);
            selectedCardId = card.getId();
            cardMethodClick.selectCard(position);
        });
        // The row and its radio button both follow isBlocked, so while blocked neither takes a
        // click.
        holder.itemView.setEnabled(!isBlocked);
        holder.rbCard.setEnabled(!isBlocked);
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    /**
     * Looks the id up by index, so position must lie between 0 and getItemCount() - 1.
     */
    public void selected(int position) {
        this.selectedCardId = cardList.get(position).getId();
        notifyDataSetChanged();
    }

    public void selectedById(String cardId) {
        this.selectedCardId = cardId;
        notifyDataSetChanged();
    }

    /**
     * Replaces the stored id with an empty string and rebinds all rows so check state and styling
     * are recomputed.
     */
    public void setUnChecked() {
        this.selectedCardId = "";
        notifyDataSetChanged();
    }

    public void setUnblock() {
        isBlocked = false;
        notifyDataSetChanged();
    }

    /**
     * Only flips the flag; the rebind applies it to every visible row.
     */
    public void setBlock() {
        isBlocked = true;
        notifyDataSetChanged();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivCard;
        TextView tvCard;
        RadioButton rbCard;
        ImageView ivCardFailed;

        public ViewHolder(View itemView) {
            super(itemView);

            ivCard = itemView.findViewById(R.id.ivCard);
            tvCard = itemView.findViewById(R.id.tvCard);
            rbCard = itemView.findViewById(R.id.rbCard);
            ivCardFailed = itemView.findViewById(R.id.ivCardFailed);
        }
    }
}
