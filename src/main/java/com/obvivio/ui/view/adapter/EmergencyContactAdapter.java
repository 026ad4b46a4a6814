/*
 * Rows are bound from the list reference the adapter was given. Delete taps and switch changes
 * report the holder's position to the abstract onDeleteClick and onShareToggle. The owner updates
 * the list and notifies the adapter.
 */
package com.obvivio.ui.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.EmergencyContact;
import com.obvivio.ui.view.components.view.MyFontTextView;

import java.util.ArrayList;

/**
 * The rider's emergency contacts with their "share my trips" switch and a delete button; the
 * screen decides what a delete or a switch does.
 */
public abstract class EmergencyContactAdapter extends RecyclerView.Adapter<EmergencyContactAdapter.ContactViewHolder> {

    private final ArrayList<EmergencyContact> contacts;

    public EmergencyContactAdapter(Context context, ArrayList<EmergencyContact> contacts) {
        this.contacts = contacts;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ContactViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emergency_contact, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        EmergencyContact contact = contacts.get(position);
        holder.tvContactName.setText(contact.getName());
        holder.tvContactNumber.setText(contact.getPhone());
        // the listener is set after the state, so binding a row does not count as a toggle
        holder.switchShareDetails.setOnCheckedChangeListener(null);
        // The stored flag is an int, and only 1 turns the switch on.
        holder.switchShareDetails.setChecked(contact.getIsAlwaysShareRideDetail() == 1);
        // The position is read when the switch changes and can be NO_POSITION (-1) while layout is
        // pending. The new state is only passed to onShareToggle; the adapter does not write it
        // back to the contact.
        holder.switchShareDetails.setOnCheckedChangeListener((button, isChecked) -> onShareToggle(holder.getAdapterPosition(), isChecked));
        // The delete position is read at tap time, like the switch's.
        holder.ivDeleteContact.setOnClickListener(v -> onDeleteClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return contacts.size();
    }

    public abstract void onDeleteClick(int position);

    public abstract void onShareToggle(int position, boolean isChecked);

    static class ContactViewHolder extends RecyclerView.ViewHolder {
        final MyFontTextView tvContactName;
        final MyFontTextView tvContactNumber;
        final SwitchCompat switchShareDetails;
        final ImageView ivDeleteContact;

        /**
         * Views are looked up once per holder and reused on every bind.
         */
        ContactViewHolder(View itemView) {
            super(itemView);
            tvContactName = itemView.findViewById(R.id.tvContactName);
            tvContactNumber = itemView.findViewById(R.id.tvContactNumber);
            switchShareDetails = itemView.findViewById(R.id.switchShareDetails);
            ivDeleteContact = itemView.findViewById(R.id.ivDeleteContact);
        }
    }
}
