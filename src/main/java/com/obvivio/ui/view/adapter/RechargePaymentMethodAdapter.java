/*
 * Shows payment methods as a horizontal strip of fixed-width cards, each with an icon chosen from
 * the card's type code and the method name as its label. Tapping a card reports the current total,
 * the method name and the type to the CardMethodClick callback. The total and an enabled flag live
 * in the adapter and change through updateTotalPay and setEnable. Each of these rebinds every row,
 * so the new value reaches the click listeners and the dimming overlay.
 */
package com.obvivio.ui.view.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.Card;
import com.obvivio.ui.view.interfaces.CardMethodClick;

import java.util.ArrayList;

public class RechargePaymentMethodAdapter extends RecyclerView.Adapter<RechargePaymentMethodAdapter.ViewHolder> {

    public static final String TAG = "CardAdapter";

    private final Activity activity;
    private final CardMethodClick cardMethodClick;
    /**
     * Usable width in pixels, computed once in the constructor as the display width minus four
     * horizontal margins and two feedback margins. For example, a 1080 px display with 48 px and
     * 24 px margins gives 1080 - 192 - 48 = 840.
     */
    private final int widthItem;
    private final ArrayList<Card> cardList;
    /**
     * Each click listener captures this value when its row is bound, so a new total reaches
     * existing rows only after updateTotalPay rebinds them.
     */
    private double totalPay;
    private boolean isEnable;


    public RechargePaymentMethodAdapter(Activity activity, double totalPay, ArrayList<Card> cards, CardMethodClick cardMethodClick) {
        this.totalPay = totalPay;
        this.cardList = cards;
        this.activity = activity;
        this.cardMethodClick = cardMethodClick;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.widthItem = displayMetrics.widthPixels -
                (activity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 4) -
                (activity.getResources().getDimensionPixelSize(R.dimen.activity_margin_feedback) * 2);
        isEnable = true;
    }

    @Override
    public RechargePaymentMethodAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_payment_method_recharge_list, parent, false);
        return new RechargePaymentMethodAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llItem.getLayoutParams();
        // Only position 0 gets no left margin. Every later card is pushed right by one horizontal
        // margin, which spaces the cards evenly.
        if (position != 0) {
            params.leftMargin = activity.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        } else {
            params.leftMargin = 0;
        }

        // Each card is 40 percent of widthItem, truncated to an int; with widthItem at 840 that is
        // 336 px.
        params.width = (int) (widthItem * 0.4);
        holder.itemView.setLayoutParams(params);

        Card card = cardList.get(position);

        // The type code picks the icon, and two codes share the same drawable. A type that matches
        // no case leaves the image view as it already was.
        switch (card.getType()){
            case -2:
            case -9:
                holder.ivMethod.setImageResource(R.drawable.ic_pago_blue);
                break;
            case -3:
                holder.ivMethod.setImageResource(R.drawable.ic_zelle_purple);
                break;
            case -8:
                holder.ivMethod.setImageResource(R.drawable.ic_venmo);
                break;
            case -4:
                holder.ivMethod.setImageResource(R.drawable.ic_binance);
                break;
            case -5:
                holder.ivMethod.setImageResource(R.drawable.ic_reserve);
                break;
            case -6:
                holder.ivMethod.setImageResource(R.drawable.ic_bancumbre);
                break;
            case -7:
                holder.ivMethod.setImageResource(R.drawable.pipol_pay);
                break;
        }

        holder.tvMethod.setText(card.getPaymentMethod());
        // One isEnable flag is shared by all rows. When it is false, each row shows the
        // translucent overlay and is set disabled.
        holder.vTranslucent.setVisibility(isEnable  ? View.GONE : View.VISIBLE);
        holder.itemView.setEnabled(isEnable);
        holder.itemView.setOnClickListener(v -> cardMethodClick.selectMethod(totalPay, card.getPaymentMethod(), card.getType()));
    }

    /**
     * notifyDataSetChanged rebinds every row, so each click listener captures the new total.
     */
    public void updateTotalPay(double totalPay){
        this.totalPay = totalPay;
        notifyDataSetChanged();
    }

    /**
     * Rebinding all rows applies the new flag to every overlay and to every row's enabled state at
     * once.
     */
    public void setEnable(boolean enable){
        this.isEnable = enable;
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
