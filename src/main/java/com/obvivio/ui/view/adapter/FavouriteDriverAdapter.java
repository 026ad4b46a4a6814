/*
 * One deleteEnabled flag decides which heart every row shows. onAction gets the tapped position,
 * and the subclass either removes or adds that driver. The flag is read only during binding, so
 * after rows are shown a change needs a notify to redraw them.
 */
package com.obvivio.ui.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.obvivio.R;
import com.obvivio.models.datamodels.Provider;
import com.obvivio.ui.view.components.view.MyFontTextView;
import com.obvivio.utils.Const;

import java.util.ArrayList;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Drivers with their picture and name and one action: with delete enabled (the rider's
 * favourites) the filled heart removes the driver, otherwise (search results) the empty heart adds
 * the driver. The screen decides what the action does.
 */
public abstract class FavouriteDriverAdapter extends RecyclerView.Adapter<FavouriteDriverAdapter.DriverViewHolder> {

    private final ArrayList<Provider> drivers;
    /**
     * Starts false, the add mode with the empty heart, until setDeleteEnabled is called.
     */
    private boolean deleteEnabled;

    public FavouriteDriverAdapter(ArrayList<Provider> drivers) {
        this.drivers = drivers;
    }

    public void setDeleteEnabled(boolean deleteEnabled) {
        this.deleteEnabled = deleteEnabled;
    }

    @NonNull
    @Override
    public DriverViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DriverViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_favourite_driver, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DriverViewHolder holder, int position) {
        Provider driver = drivers.get(position);
        // Shows the first name, a space, then the last name.
        holder.tvDriverNameFavourite.setText(driver.getFirstName() + " " + driver.getLastName());
        // The picture path is appended to Const.IMAGE_BASE_URL, and the ellipse placeholder shows
        // while it loads. dontAnimate skips the crossfade, which CircleImageView does not support.
        Glide.with(holder.itemView).load(Const.IMAGE_BASE_URL + driver.getPicture()).placeholder(R.drawable.ellipse)
                .dontAnimate().into(holder.ivDriverImage);
        holder.ivAction.setImageResource(deleteEnabled ? R.drawable.ic_favorite_fill : R.drawable.ic_heart_outline);
        // The position is read at tap time, so it follows the row after inserts or removals.
        holder.ivAction.setOnClickListener(v -> onAction(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return drivers.size();
    }

    public abstract void onAction(int position);

    static class DriverViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAction;
        final CircleImageView ivDriverImage;
        final MyFontTextView tvDriverNameFavourite;

        DriverViewHolder(View itemView) {
            super(itemView);
            ivAction = itemView.findViewById(R.id.ivAction);
            ivDriverImage = itemView.findViewById(R.id.ivDriverImage);
            tvDriverNameFavourite = itemView.findViewById(R.id.tvDriverNameFavourite);
        }
    }
}
