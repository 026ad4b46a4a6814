/*
 * Lays out payment methods as fixed-width tiles and reports a tap together with the current amount
 * to pay. Tile width is computed once in the constructor from the screen width and two margin
 * dimensions, then applied on every bind; the first tile gets no left margin. Each card's type
 * code picks an icon, and the label comes from the card's payment method. updateTotalPay and
 * setEnable change fields read later and call notifyDataSetChanged, so every visible tile reflects
 * the new amount and enabled state.
 */
package com.obvivio.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.interfaces.CardMethodClick;
import com.obvivio.models.datamodels.Card;

import java.util.ArrayList;

public class CardPaymentMethodAdapter extends RecyclerView.Adapter<CardPaymentMethodAdapter.ViewHolder> {

    public static final String TAG = "CardAdapter";
    private final ArrayList<Card> cardList;
    private final Activity activity;
    private final CardMethodClick cardMethodClick;
    /**
     * Screen width minus four horizontal margins and two feedback margins; with a 1080px screen
     * and 40px and 30px margins it is 1080 - 160 - 60 = 860.
     */
    private final int widthItem;
    private boolean isEnable;
    private double totalPay;


    public CardPaymentMethodAdapter(Activity activity, double totalPay, ArrayList<Card> cardList, CardMethodClick cardMethodClick) {
        this.totalPay = totalPay;
        this.cardList = cardList;
        this.activity = activity;
        this.cardMethodClick = cardMethodClick;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Computed once from the default display, so it does not follow later changes in window
        // width.
        widthItem = displayMetrics.widthPixels - activity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 4
                - activity.getResources().getDimensionPixelSize(R.dimen.activity_margin_feedback) * 2;
        isEnable = true;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_payment_method_card_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
        // The margin is set in both branches because holders are recycled: a tile first bound at
        // index 0 and later reused elsewhere must get its margin back.
        if (position != 0) {
            params.leftMargin = activity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        } else params.leftMargin = 0;
        // Forty percent of widthItem, truncated to an int: 860 gives 344px per tile.
        params.width = (int) (widthItem * 0.4);
        holder.itemView.setLayoutParams(params);

        Card card = cardList.get(position);
        // Maps each card type code to an icon; -2 and -9 share the same drawable, and any other
        // code sets no image.
        switch (card.getType()){
            case -2 -> holder.ivMethod.setImageResource(R.drawable.ic_pago_blue);
            case -3 -> holder.ivMethod.setImageResource(R.drawable.ic_zelle_purple);
            case -5 -> holder.ivMethod.setImageResource(R.drawable.ic_reserve);
            case -8 -> holder.ivMethod.setImageResource(R.drawable.ic_venmo);
            case -7 -> holder.ivMethod.setImageResource(R.drawable.pipol_pay);
            case -6 -> holder.ivMethod.setImageResource(R.drawable.ic_bancumbre);
            case -4 -> holder.ivMethod.setImageResource(R.drawable.ic_binance);
            case -9 -> holder.ivMethod.setImageResource(R.drawable.ic_pago_blue);
            default -> { }
        }
        holder.tvMethod.setText(card.getPaymentMethod());
        // When disabled, the translucent overlay covers the tile and the tile stops taking clicks.
        holder.vTranslucent.setVisibility(isEnable ? View.GONE : View.VISIBLE);
        holder.itemView.setEnabled(isEnable);
        // The lambda reads the totalPay field when the tap happens, so a value set by
        // updateTotalPay is passed even before the tile is rebound.
        holder.itemView.setOnClickListener(v ->
                cardMethodClick.selectMethod(totalPay, card.getPaymentMethod(), card.getType()));
    }

    /**
     * Stores the new amount and rebinds every tile.
     */
    public void updateTotalPay(double totalPay){
        this.totalPay = totalPay;
        notifyDataSetChanged();
    }

    /**
     * Drives both the overlay visibility and the enabled state of every tile on the next bind.
     */
    public void setEnable(boolean enable) {
        isEnable = enable;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return cardList.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout llItem;
        ImageView ivMethod;
        TextView tvMethod;
        View vTranslucent;

        public ViewHolder(View itemView) {
            super(itemView);
            llItem = itemView.findViewById(R.id.llItem);
            ivMethod = itemView.findViewById(R.id.ivMethod);
            tvMethod = itemView.findViewById(R.id.tvMethod);
            vTranslucent = itemView.findViewById(R.id.vTranslucent);
        }
    }
}
