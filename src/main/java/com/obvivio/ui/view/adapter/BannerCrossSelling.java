/*
 * Shows CleverTap display units as banner rows. Binding loads the unit's first content media with
 * Glide and reports a viewed event. A click logs a CleverTap event, reports a display-unit click
 * and opens the content's action URL, and the close icon calls EventAction. Both CleverTap paths
 * read the shared instance from the CurrentTrip singleton, creating and storing the default
 * instance when it is missing. addLastItem and addPrevious grow the units list in place by
 * repeating units already in it.
 */
package com.obvivio.ui.view.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.clevertap.android.sdk.CleverTapAPI;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit;
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnitContent;
import com.facebook.FacebookSdk;
import com.obvivio.R;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.ui.view.interfaces.EventAction;
import com.obvivio.utils.CleverTapUtils;

import java.util.ArrayList;

public class BannerCrossSelling extends RecyclerView.Adapter<BannerCrossSelling.BannerCrossSellingHolder> {

    private final ArrayList<CleverTapDisplayUnit> units;

    private final EventAction eventAction;

    private final MainDrawerActivity activity;

    /**
     * Index of the last unit present at construction; an empty list makes it -1.
     */
    private final int sizeDefaultList;
    /**
     * Next index that addLastItem copies. It starts at 1, so the first appended unit is the second
     * original one.
     */
    private int lastItem = 1;

    public BannerCrossSelling(MainDrawerActivity activity, ArrayList<CleverTapDisplayUnit> units, EventAction eventAction) {
        this.activity = activity;
        this.units = units;
        this.eventAction = eventAction;
        this.sizeDefaultList = units.size() - 1;
    }

    @Override
    public @NonNull BannerCrossSellingHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_clevertap, parent, false);
        return new BannerCrossSellingHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerCrossSellingHolder holder, int position) {
        // banner clevertap
        CleverTapDisplayUnit unit = units.get(position);
        // Only the first content entry of each unit is used, for both the image and the action
        // URL.
        CleverTapDisplayUnitContent cleverTapDisplayUnitContent = unit.getContents().get(0);
        CleverTapAPI cleverTapAPI = CurrentTrip.Companion.getInstance().getCleverTapInstance();
        // Fills the shared instance lazily. getDefaultInstance can still return null, which is why
        // the push below is guarded.
        if (cleverTapAPI == null) {
            cleverTapAPI = CleverTapAPI.getDefaultInstance(FacebookSdk.getApplicationContext());
            CurrentTrip.Companion.getInstance().setCleverTapInstance(cleverTapAPI);
        }
        if (cleverTapAPI != null) {
            // Sent on every bind, so a row that is scrolled back into view reports another view.
            cleverTapAPI.pushDisplayUnitViewedEventForID(unit.getUnitID());
        }

        holder.clBanner.setOnClickListener(v -> {
            // position + 1 sends a one-based banner number, for example 1 for the top row.
            CleverTapUtils.eventAction(
                    activity,
                    "banner_crosselling_clicked",
                    activity.currentTrip,
                    activity.preferenceHelper,
                    null,
                    null,
                    null,
                    false,
                    true,
                    String.valueOf(position + 1));

            CleverTapAPI cleverTap = CurrentTrip.Companion.getInstance().getCleverTapInstance();

            if (cleverTap == null) {
                cleverTap = CleverTapAPI.getDefaultInstance(FacebookSdk.getApplicationContext());
                CurrentTrip.Companion.getInstance().setCleverTapInstance(cleverTap);
            }

            if (cleverTap != null) {
                cleverTap.pushDisplayUnitClickedEventForID(unit.getUnitID());
            }

            // An empty action URL makes the click tracking-only, with nothing opened.
            if (!cleverTapDisplayUnitContent.getActionUrl().isEmpty()) {
                String urlBuilder = cleverTapDisplayUnitContent.getActionUrl();

                // Adds an https scheme when the URL has no "://", so Uri.parse yields a URI that
                // ACTION_VIEW can open.
                if (!cleverTapDisplayUnitContent.getActionUrl().contains("://")) {
                    urlBuilder = "https://" + urlBuilder;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlBuilder));
                activity.startActivity(intent);
            }
        });

        Glide.with(activity).load(cleverTapDisplayUnitContent.getMedia()).into(holder.imgBanner);

        holder.ivCloseBanner.setOnClickListener(v -> eventAction.action());
    }
    @Override
    public int getItemCount() {
        return units.size();
    }


    /**
     * Example with units A, B, C (sizeDefaultList 2): successive calls append B, then C, then A,
     * then B again, as lastItem cycles through 1, 2, 0.
     */
    public void addLastItem(){
        units.add(units.get(lastItem));
        if (lastItem == sizeDefaultList){
            lastItem = 0;
        } else
            lastItem++;
        notifyDataSetChanged();
    }

    public void addPrevious(){
        // Prepends the element currently at index sizeDefaultList. Because earlier prepends shift
        // the list, A, B, C becomes C, A, B, C, and then B, C, A, B, C.
        units.add(0, units.get(sizeDefaultList));
        notifyItemInserted(0);
    }

    protected static class BannerCrossSellingHolder extends RecyclerView.ViewHolder{
        CardView clBanner;
        ImageView imgBanner;
        ImageView ivCloseBanner;

        BannerCrossSellingHolder(View itemView){
            super(itemView);

            clBanner = itemView.findViewById(R.id.clBanner);
            imgBanner = itemView.findViewById(R.id.imgBanner);
            ivCloseBanner = itemView.findViewById(R.id.ivCloseBanner);
        }
    }
}
