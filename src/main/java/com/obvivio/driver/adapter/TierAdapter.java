/*
 * Fills one row per Tier with its title, requirements and benefits in English or Spanish, hides
 * empty text blocks, and loads the tier image with Glide.
 */
package com.obvivio.driver.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvivio.driver.MainDrawerActivityDriver;
import com.obvivio.driver.R;
import com.obvivio.driver.models.datamodels.Tier;

import java.util.List;

public class TierAdapter extends RecyclerView.Adapter<TierAdapter.ViewHolder> {

    private final List<Tier> tiers;
    private final MainDrawerActivityDriver drawerActivity;

    public TierAdapter(MainDrawerActivityDriver drawerActivity, List<Tier> tiers) {
        this.drawerActivity = drawerActivity;
        this.tiers = tiers;
    }

    @NonNull
    @Override
    public TierAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_tier_driver, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TierAdapter.ViewHolder holder, int position) {
        // The language is chosen by comparing the language_app string resource with "English"; any
        // other value uses the Es getters.
        if (drawerActivity.getString(R.string.language_app).equals("English")) {
            holder.tvTier.setText(tiers.get(position).getTitleEn());
            holder.tvRequired.setText(tiers.get(position).getRequirementsEn());
            holder.tvBenefits.setText(tiers.get(position).getBenefitsEn());
        } else {
            holder.tvTier.setText(tiers.get(position).getTitleEs());
            holder.tvRequired.setText(tiers.get(position).getRequirementsEs());
            holder.tvBenefits.setText(tiers.get(position).getBenefitsEs());
        }
        // Visibility is set in both branches because a recycled holder may still carry GONE from
        // an earlier row; an empty requirement or benefit text hides its view.
        if(holder.tvRequired.getText().toString().isEmpty()){
            holder.tvRequired.setVisibility(View.GONE);
        } else {
            holder.tvRequired.setVisibility(View.VISIBLE);
        }

        if(holder.tvBenefits.getText().toString().isEmpty()){
            holder.tvBenefits.setVisibility(View.GONE);
        } else {
            holder.tvBenefits.setVisibility(View.VISIBLE);
        }

        // Glide.with throws for a destroyed activity, so the load is skipped once the activity is
        // finishing or gone, and the holder then keeps its old image.
        if (!drawerActivity.isFinishing() && !drawerActivity.isDestroyed()) {
            // A null image URL shows the certified-driver fallback, and dontAnimate stops the
            // crossfade on recycled rows.
            Glide.with(drawerActivity)
                    .load(tiers.get(position).getUrl())
                    .dontAnimate()
                    .fallback(R.drawable.ic_certified_driver)
                    .into(holder.ivTier);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing, so no rows are bound.
        return tiers != null ? tiers.size() : 0;
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivTier;
        TextView tvTier;
        TextView tvRequired;
        TextView tvBenefits;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivTier = itemView.findViewById(R.id.ivTier);
            this.tvTier = itemView.findViewById(R.id.tvTier);
            this.tvRequired = itemView.findViewById(R.id.tvRequired);
            this.tvBenefits = itemView.findViewById(R.id.tvBenefits);
        }
    }
}
