/*
 * Shows a read-only route as a list of address strings, using the same pin and connector layout as
 * the editable list. Index 0 is the pickup, the last index is the destination and the rows between
 * are stops. onBindViewHolder picks pin, pin height and lines by position, and stops get the
 * checked stop icon colored by their index.
 */
package com.obvivio.ui.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.obvivio.R;

import java.util.ArrayList;

public class AdapterTextAddress extends RecyclerView.Adapter<AdapterTextAddress.TextAddressViewHolder> {
    /**
     * Held by reference to the caller's list; each entry's position decides whether it is drawn as
     * pickup, stop or destination.
     */
    public ArrayList<String> addressNameList;
    /**
     * Set from the inflated row in onCreateViewHolder and read during binding, so binding relies
     * on a holder having been created first.
     */
    private Context context;

    public AdapterTextAddress(ArrayList<String> addressNameList) {
        this.addressNameList = addressNameList;
    }

    @NonNull
    @Override
    public TextAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_address, parent, false);
        context = view.getContext();
        return new TextAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextAddressViewHolder holder, final int position) {
        holder.tvAddress.setText(addressNameList.get(position));

        // A one-item list takes this pickup branch, so it shows only the pickup pin and lower
        // line.
        if (position == 0) {
            ViewGroup.LayoutParams params = holder.ivPinPickup.getLayoutParams();
            params.height = (int) context.getResources().getDimension(R.dimen.height_stop_point_normal);
            holder.ivPinPickup.setLayoutParams(params);
            holder.vLineTop.setVisibility( View.GONE);
            holder.vLineBottom.setVisibility( View.VISIBLE);
            holder.ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_point_pickup));
        } else if (position == addressNameList.size() - 1) {
            ViewGroup.LayoutParams params = holder.ivPinPickup.getLayoutParams();
            params.height = (int) context.getResources().getDimension(R.dimen.height_stop_point_normal);
            holder.ivPinPickup.setLayoutParams(params);
            holder.vLineBottom.setVisibility( View.GONE);
            holder.vLineTop.setVisibility( View.VISIBLE);
            holder.ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_point_destination));

        } else {
            // Stops use the little pin height and always the checked icon, since this list carries
            // no visited state.
            ViewGroup.LayoutParams params = holder.ivPinPickup.getLayoutParams();
            params.height = (int) context.getResources().getDimension(R.dimen.height_stop_point_little);
            holder.ivPinPickup.setLayoutParams(params);
            holder.vLineTop.setVisibility( View.VISIBLE);
            holder.vLineBottom.setVisibility( View.VISIBLE);
            changeColorImageStopVisited(position, holder.ivPinPickup);
        }
    }

    /**
     * Fills the path named "paint" in the checked stop icon with the color resource named
     * stop_<position>, e.g. stop_1 for the first stop. A missing resource or path throws inside
     * the try and is only logged.
     */
    private void changeColorImageStopVisited(int position, ImageView image) {
        try {
            VectorChildFinder vector = new VectorChildFinder(context, R.drawable.ic_point_stop_check, image);
            VectorDrawableCompat.VFullPath path1 = vector.findPathByName("paint");
            int color = context.getResources().getIdentifier("stop_" + position, "color", context.getPackageName());
            path1.setFillColor(context.getResources().getColor(color));
        } catch (Exception e) {
            Log.e("changeColorImageStop", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return addressNameList.size();
    }

    /**
     * Caches the row's connector lines, pin image and address text view, found once when the row
     * is created.
     */
    public static class TextAddressViewHolder extends RecyclerView.ViewHolder {
        private final View vLineTop;
        private final View vLineBottom;
        private final ImageView ivPinPickup;
        private final TextView tvAddress;

        public TextAddressViewHolder(View itemView) {
            super(itemView);
            vLineTop = itemView.findViewById(R.id.vLineTop);
            vLineBottom = itemView.findViewById(R.id.vLineBottom);
            ivPinPickup = itemView.findViewById(R.id.ivPinPickup);
            tvAddress = itemView.findViewById(R.id.tvAddress);
        }
    }
}
