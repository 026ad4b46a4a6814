/*
 * Lists available promo coupons, showing each code and a benefit line built from its value and
 * type. The class is abstract: a subclass supplies onSelected, which receives the promo code of
 * the tapped row.
 */
package com.obvivio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.BaseAppCompatActivity;
import com.obvivio.R;
import com.obvivio.models.datamodels.Coupon;
import com.obvivio.utils.PreferenceHelper;
import com.obvivio.utils.Utils;

import java.util.ArrayList;

public abstract class PromoCodeAdapter extends RecyclerView.Adapter<PromoCodeAdapter.ViewHolder> {

    private final BaseAppCompatActivity activity;
    private final ArrayList<Coupon> coupons;

    public PromoCodeAdapter(BaseAppCompatActivity activity, ArrayList<Coupon> coupons) {
        this.activity = activity;
        this.coupons = coupons;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_promo_code, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tvPromoCode.setText(coupons.get(position).getPromoCode());
        // The value passes through Utils.twoDigitDouble before formatting; in the currency case
        // the double is concatenated with Java's default formatting, so 5.0 shows as the stored
        // currency followed by 5.0.
        double codeValueRounded = Utils.twoDigitDouble(coupons.get(position).getCodeValue());
        // code type 2 is a percentage, anything else a currency amount
        String codeValue= coupons.get(position).getCodeType() == 2 ?
                Utils.zeroDigitString(codeValueRounded) + "%" : PreferenceHelper.getInstance(activity).getCurrency() + codeValueRounded;
        // The benefit line is the formatted value, a space, then the text_promo_applied string.
        holder.tvBenefits.setText(codeValue + " " + activity.getString(R.string.text_promo_applied));
        // The coupon is looked up again at click time using the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            onSelected(coupons.get(position).getPromoCode());
        });
    }

    /**
     * Called on a tap with that row's promo code; the subclass decides how the code is applied.
     */
    public abstract void onSelected(String promoCode);

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvPromoCode, tvBenefits;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPromoCode = itemView.findViewById(R.id.tvPromoCode);
            tvBenefits = itemView.findViewById(R.id.tvBenefits);
        }
    }
}
