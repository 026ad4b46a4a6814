/*
 * Shows a list of saved or suggested addresses as RecyclerView rows, one per AddressUser, and
 * reports taps to an EventAddress callback. Replacing the list or switching pickup mode always
 * redraws every row, while the collapse toggle redraws only when its value changes.
 * onBindViewHolder uses the address type string to choose the icon, tint, type label and action
 * button. Row taps send "ADDRESS_SELECT", and action-button taps send "ADDRESS_ADD" or
 * "ADDRESS_EDIT" depending on whether the address name is blank.
 */
package com.obvivio.ui.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.AddressUser;
import com.obvivio.ui.view.interfaces.EventAddress;

import java.util.ArrayList;

public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.AddressViewHolder> {
    private final Activity activity;
    /**
     * Held by reference, not copied; setNewListAddress swaps in another list and getItemCount
     * reads the current one's size.
     */
    private ArrayList<AddressUser> addressList;
    private final EventAddress eventAddress;
    /**
     * Chooses the home and work marker tint: blue when true, pink when false. Stays false until
     * setTypeAddress is called.
     */
    private boolean isPickup = false;
    private final boolean isOnlyAddressGoogle;
    private final boolean canEditFavAddress;
    /**
     * Starts true, so type labels stay hidden until setIsCollapseBottomSheet(false) is called.
     */
    private boolean isCollapseBottomSheet = true;

    public AddressAdapter(Activity activity,
                          ArrayList<AddressUser> addressList,
                          boolean isOnlyAddressGoogle,
                          boolean canEditFavAddress,
                          EventAddress eventAddress) {
        this.activity = activity;
        this.addressList = addressList;
        this.eventAddress = eventAddress;
        this.isOnlyAddressGoogle = isOnlyAddressGoogle;
        this.canEditFavAddress = canEditFavAddress;
    }

    @NonNull
    @Override
    public AddressAdapter.AddressViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address, parent, false);
        return new AddressAdapter.AddressViewHolder(view);
    }

    /**
     * Replaces the backing list outright and redraws every row, since no per-item difference is
     * computed.
     */
    public void setNewListAddress(ArrayList<AddressUser> addressList) {
        this.addressList = addressList;
        notifyDataSetChanged();
    }

    /**
     * Redraws all rows because the home and work marker tints depend on this flag.
     */
    public void setTypeAddress(boolean isPickup) {
        this.isPickup = isPickup;
        notifyDataSetChanged();
    }

    public void setIsCollapseBottomSheet(boolean isCollapse) {
        // Skips the full redraw when the state is unchanged, so repeated calls with the same value
        // do no work.
        if (isCollapse != isCollapseBottomSheet){
            isCollapseBottomSheet = isCollapse;
            notifyDataSetChanged();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // For Google-only results each row gets the fixed height from height_item_address_google;
        // when the flag is false the layout's own height is left as it is.
        if (isOnlyAddressGoogle){
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.height = (int) activity.getResources().getDimension(R.dimen.height_item_address_google);
            holder.itemView.setLayoutParams(layoutParams);
        }

        AddressUser address = addressList.get(position);

        holder.textAddressName.setText(address.getAddressName());
        // Branches on the type string: "suggestions", "home" and "work" each have their own look,
        // and any other value falls to default. Visibility is set inside the branches because a
        // reused holder keeps whatever the previous address left on it.
        switch (address.getAddressType()) {
            case "suggestions" -> {
                holder.imageIcon.setColorFilter(
                        ContextCompat.getColor(
                                activity,
                                R.color.text_more_light),
                        PorterDuff.Mode.SRC_ATOP);
                holder.imageIcon.setImageDrawable(activity.getResources()
                        .getDrawable(R.drawable.ic_marker_history_user));
                holder.textType.setVisibility(View.GONE);
                holder.textAddressName.setVisibility(View.VISIBLE);
                holder.actionButton.setVisibility(View.GONE);
            }
            case "home" -> {
                // The home marker is tinted blue for pickup and pink otherwise.
                if (isPickup)
                    holder.imageIcon.setColorFilter(
                            ContextCompat.getColor(
                                    activity,
                                    R.color.blue_marker),
                            PorterDuff.Mode.SRC_ATOP);
                else
                    holder.imageIcon.setColorFilter(
                            ContextCompat.getColor(
                                    activity,
                                    R.color.pink_marker),
                            PorterDuff.Mode.SRC_ATOP);

                holder.imageIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_home_white));
                // The type label shows only while the bottom sheet is expanded.
                if (isCollapseBottomSheet){
                    holder.textType.setVisibility(View.GONE);
                } else {
                    holder.textType.setVisibility(View.VISIBLE);
                }
                holder.textType.setText(activity.getString(R.string.text_home));
                holder.actionButton.setVisibility(View.VISIBLE);

                // Editable favourites show an add button while the entry has no name yet and a
                // pencil once it has one. Without edit rights the button is hidden.
                if (canEditFavAddress) {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    // An empty name also hides the name text, so the row shows only the icon, the
                    // label and the add button.
                    if (addressList.get(position).getAddressName().isEmpty()) {
                        holder.textAddressName.setVisibility(View.GONE);
                        holder.actionButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.add_btn));
                    } else {
                        holder.textAddressName.setVisibility(View.VISIBLE);
                        holder.actionButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pencil));
                    }
                } else {
                    holder.actionButton.setVisibility(View.GONE);
                }
            }
            // Follows the same rules as home, with the work icon and label.
            case "work" -> {
                if (isPickup)
                    holder.imageIcon.setColorFilter(
                            ContextCompat.getColor(
                                    activity,
                                    R.color.blue_marker),
                            PorterDuff.Mode.SRC_ATOP);
                else
                    holder.imageIcon.setColorFilter(
                            ContextCompat.getColor(
                                    activity,
                                    R.color.pink_marker),
                            PorterDuff.Mode.SRC_ATOP);

                holder.imageIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_work_white));
                if (isCollapseBottomSheet)
                    holder.textType.setVisibility(View.GONE);
                else
                    holder.textType.setVisibility(View.VISIBLE);
                holder.textType.setText(activity.getString(R.string.text_work));
                holder.actionButton.setVisibility(View.VISIBLE);
                if (canEditFavAddress) {
                    holder.actionButton.setVisibility(View.VISIBLE);
                    if (addressList.get(position).getAddressName().isEmpty()) {
                        holder.textAddressName.setVisibility(View.GONE);
                        holder.actionButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.add_btn));
                    } else {
                        holder.textAddressName.setVisibility(View.VISIBLE);
                        holder.actionButton.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_pencil));
                    }
                }
                else {
                    holder.actionButton.setVisibility(View.GONE);
                }

            }
            // Any unrecognised type is drawn like a plain place: grey tint, place icon, name
            // shown, and no label or action button.
            default -> {
                holder.imageIcon.setColorFilter(
                        ContextCompat.getColor(
                                activity,
                                R.color.text_more_light),
                        PorterDuff.Mode.SRC_ATOP);
                holder.imageIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_place));
                holder.textType.setVisibility(View.GONE);
                holder.textAddressName.setVisibility(View.VISIBLE);
                holder.actionButton.setVisibility(View.GONE);
            }
        }
        // Runs after the switch, so a collapsed sheet hides the type label whichever branch ran.
        if (isCollapseBottomSheet)
            holder.textType.setVisibility(View.GONE);


        // Rows whose name is blank after trimming ignore taps, so an unset home or work slot
        // cannot be selected; it can only be filled through the action button.
        holder.itemView.setOnClickListener(v -> {
            if (!address.getAddressName().trim().isEmpty())
                eventAddress.select(address, "ADDRESS_SELECT");
        });

        // A name that is blank after trimming, such as "  ", sends "ADDRESS_ADD", and any other
        // name sends "ADDRESS_EDIT". In both cases the listener receives the bound address object.
        holder.actionButton.setOnClickListener(v -> {
            if (address.getAddressName().trim().isEmpty())
                eventAddress.select(address, "ADDRESS_ADD");
            else
                eventAddress.select(address, "ADDRESS_EDIT");
        });

    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    /**
     * Looks up the four child views of item_address once, so binding does not search the view tree
     * again.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView textType;
        TextView textAddressName;
        ImageView actionButton;
        ImageView imageIcon;


        public AddressViewHolder(View itemView) {
            super(itemView);
            imageIcon = itemView.findViewById(R.id.imageIcon);
            textType = itemView.findViewById(R.id.textType);
            textAddressName  = itemView.findViewById(R.id.textAddressName);
            actionButton = itemView.findViewById(R.id.actionButton);
        }

    }
}
