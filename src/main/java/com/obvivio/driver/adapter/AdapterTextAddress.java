/*
 * Binds an ordered list of address strings into rows that draw a route. The first row gets a
 * pickup pin with only the line below it, and the last row gets a destination pin with only the
 * line above it. Each row in between gets a stop icon of its own height, lines on both sides and a
 * fill color picked by its position. The Context saved in onCreateViewHolder supplies dimensions,
 * drawables and colors to onBindViewHolder and changeColorImageStopVisited, so binding relies on a
 * view holder having been created first.
 */
package com.obvivio.driver.adapter;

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
import com.obvivio.driver.R;

import java.util.ArrayList;

public class AdapterTextAddress extends RecyclerView.Adapter<AdapterTextAddress.TextAddressViewHolder> {

    /**
     * Taken from the inflated view each time a holder is created, and null until the first
     * onCreateViewHolder call.
     */
    private Context context;

    /**
     * getItemCount and onBindViewHolder read this list as it stands, so whoever changes it has to
     * notify the adapter for rows to follow.
     */
    public ArrayList<String> addressNameList;


    public AdapterTextAddress(ArrayList<String> addressNameList) {
        this.addressNameList = addressNameList;
    }

    @Override
    public TextAddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_address_driver, parent, false);
        context = view.getContext();
        return new TextAddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TextAddressViewHolder holder, int position) {
        // Every branch sets the pin height and both line visibilities because holders are recycled
        // between first, last and middle positions. With a single address, position 0 matches the
        // first branch and the row shows the pickup pin.
        holder.tvAddress.setText(addressNameList.get(position));
        if (position == 0) {
            ViewGroup.LayoutParams params = holder.ivPinPickup.getLayoutParams();
            params.height = (int) context.getResources().getDimension(R.dimen.height_stop_point_normal);
            holder.ivPinPickup.setLayoutParams(params);
            holder.vLineTop.setVisibility(View.GONE);
            holder.vLineBottom.setVisibility(View.VISIBLE);
            holder.ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_point_pickup_driver));
        } else if (position == addressNameList.size() - 1) {
            ViewGroup.LayoutParams params = holder.ivPinPickup.getLayoutParams();
            params.height = (int) context.getResources().getDimension(R.dimen.height_stop_point_normal);
            holder.ivPinPickup.setLayoutParams(params);
            holder.vLineBottom.setVisibility(View.GONE);
            holder.vLineTop.setVisibility(View.VISIBLE);
            holder.ivPinPickup.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_point_destination_driver));
        } else {
            ViewGroup.LayoutParams params = holder.ivPinPickup.getLayoutParams();
            params.height = (int) context.getResources().getDimension(R.dimen.height_stop_point);
            holder.ivPinPickup.setLayoutParams(params);
            holder.vLineTop.setVisibility(View.VISIBLE);
            holder.vLineBottom.setVisibility(View.VISIBLE);
            changeColorImageStopVisited(position, holder.ivPinPickup);
        }
    }

    /**
     * Finds the path named paint in the stop-check vector and sets its fill to the color resource
     * stop_<position>, so position 2 looks up stop_2. If no such color exists, getIdentifier
     * returns 0 and getColor throws; the catch logs this instead of failing the bind.
     */
    private void changeColorImageStopVisited(int position, ImageView imageView) {
        try {
            VectorChildFinder vectorChildFinder = new VectorChildFinder(context, R.drawable.ic_point_stop_check_driver, imageView);
            VectorDrawableCompat.VFullPath path = vectorChildFinder.findPathByName("paint");
            if (context != null) {
                // stop colors are named stop_0, stop_1, ... in the color resources
                int colorId = context.getResources().getIdentifier("stop_" + position, "color", context.getPackageName());
                path.setFillColor(context.getResources().getColor(colorId));
            }
        } catch (Exception e) {
            Log.e("changeColorImageStop", e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return addressNameList.size();
    }

    public static class TextAddressViewHolder extends RecyclerView.ViewHolder {

        private final View vLineTop;
        private final View vLineBottom;
        private final ImageView ivPinPickup;
        private final TextView tvAddress;

        public TextAddressViewHolder(View v) {
            super(v);

            vLineTop = v.findViewById(R.id.vLineTop);
            vLineBottom = v.findViewById(R.id.vLineBottom);
            ivPinPickup = v.findViewById(R.id.ivPinPickup);
            tvAddress = v.findViewById(R.id.tvAddress);
        }
    }
}
