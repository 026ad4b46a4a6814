/*
 * RecyclerView adapter that shows a driver's vehicles as rows. Each row has the name and model,
 * the plate, a selection radio button, a car icon chosen by vehicle class and tinted from a hex
 * colour, and a document warning. Subclasses supply the two abstract callbacks: tapping the row
 * reports whether the vehicle may be selected, and tapping the info area reports its id. Selection
 * state lives on the VehicleDetail objects themselves. changeSelection marks exactly one of them
 * and rebinds every row.
 */
package com.obvivio.driver.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.obvivio.driver.R;
import com.obvivio.driver.models.datamodels.VehicleDetail;

import java.util.ArrayList;

public abstract class VehicleSelectionAdapter extends RecyclerView.Adapter<VehicleSelectionAdapter.MyViewHolder> {
    private final Context context;
    /**
     * Read only during binding, so a change shows on rows bound after it, not on rows already on
     * screen.
     */
    private boolean isEnable = true;
    /**
     * The caller's list is kept by reference, so changes the caller makes to it are seen here,
     * including through changeSelection.
     */
    private final ArrayList<VehicleDetail> listVehicle;

    public VehicleSelectionAdapter(Context context, ArrayList<VehicleDetail> listVehicle) {
        this.context = context;
        this.listVehicle = listVehicle;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vehicle_list_driver, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        VehicleDetail vehicle = listVehicle.get(position);

        holder.tvVehicleListName.setText(vehicle.getName() + " " + vehicle.getModel());
        holder.tvVehicleListPlateNo.setText(vehicle.getPlateNo());
        // The checked state always comes from the model, so a recycled row does not keep a stale
        // check.
        holder.rbSelectVehicle.setChecked(vehicle.isIsSelected());

        VectorChildFinder vector;
        String classes = vehicle.getClasses();
        // Class mapping, case-sensitive: "mini" gives the speed icon, "suv" the van, "moto" the
        // motto icon, and anything else, including null or "SUV", gives the sedan.
        if (classes != null && classes.equals("mini")) {
            vector = new VectorChildFinder(context, R.drawable.ic_car_speed_driver, holder.ivCarVehicleList);
        } else if (classes != null && classes.equals("suv")) {
            vector = new VectorChildFinder(context, R.drawable.ic_car_van_driver, holder.ivCarVehicleList);
        } else if (classes != null && classes.equals("moto")) {
            vector = new VectorChildFinder(context, R.drawable.ic_car_motto_driver, holder.ivCarVehicleList);
        } else {
            vector = new VectorChildFinder(context, R.drawable.ic_car_sedan_driver, holder.ivCarVehicleList);
        }
        // Only the vector path named "paint" is filled. Color.parseColor throws
        // IllegalArgumentException on a malformed string.
        if (vehicle.getHex() != null && !vehicle.getHex().isEmpty()) {
            VectorDrawableCompat.VFullPath path = vector.findPathByName("paint");
            path.setFillColor(Color.parseColor(vehicle.getHex()));
        }

        // The not-uploaded check comes first, so a vehicle that is both missing documents and
        // expired shows only the not-uploaded text. The GONE branch clears a message left on a
        // recycled row.
        if (!vehicle.isDocumentUploaded()) {
            holder.tvExpireMsg.setText(context.getString(R.string.text_document_not_uploaded));
            holder.tvExpireMsg.setVisibility(View.VISIBLE);
        } else if (vehicle.isIsDocumentsExpired()) {
            holder.tvExpireMsg.setText(context.getString(R.string.text_document_expire));
            holder.tvExpireMsg.setVisibility(View.VISIBLE);
        } else {
            holder.tvExpireMsg.setVisibility(View.GONE);
        }
        holder.rbSelectVehicle.setEnabled(isEnable);
        holder.vwSelectVehicle.setOnClickListener(view -> {
            // A null or empty service type, or expired documents, reports the vehicle as not
            // selectable and unchecks the radio at once.
            if (TextUtils.isEmpty(vehicle.getServiceType()) || vehicle.isIsDocumentsExpired()) {
                onVehicleSelect(position, vehicle.getId(), false);
                holder.rbSelectVehicle.setChecked(false);
            } else {
                // This branch leaves the radio untouched; it changes only when the model is
                // updated and the row is rebound.
                onVehicleSelect(position, vehicle.getId(), true);
            }
        });

        holder.vwInfoVehicle.setOnClickListener(view -> onVehicleClick(vehicle.getId()));
    }

    @Override
    public int getItemCount() {
        return listVehicle.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ImageView ivCarVehicleList;
        private final TextView tvVehicleListName;
        private final TextView tvVehicleListPlateNo;
        private final RadioButton rbSelectVehicle;
        private final TextView tvExpireMsg;
        private final View vwInfoVehicle;
        private final View vwSelectVehicle;
        private final View vwEndLine;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            ivCarVehicleList = itemView.findViewById(R.id.ivCarVehicleList);
            tvVehicleListName = itemView.findViewById(R.id.tvVehicleListName);
            tvVehicleListPlateNo = itemView.findViewById(R.id.tvVehicleListPlateNo);
            rbSelectVehicle = itemView.findViewById(R.id.rbSelectVehicle);
            tvExpireMsg = itemView.findViewById(R.id.tvExpireMsg);
            vwInfoVehicle = itemView.findViewById(R.id.vwInfoVehicle);
            vwSelectVehicle = itemView.findViewById(R.id.vwSelectVehicle);
            vwEndLine = itemView.findViewById(R.id.vwEndLine);
        }
    }

    /**
     * Clears every flag, then sets one, so at most one vehicle is selected. A position outside the
     * list throws IndexOutOfBoundsException.
     */
    public void changeSelection(int position) {
        for (int i = 0; i < listVehicle.size(); i++) {
            listVehicle.get(i).setIsSelected(false);
        }
        listVehicle.get(position).setIsSelected(true);

        notifyDataSetChanged();
    }

    public abstract void onVehicleClick(String vehicleId);

    public abstract void onVehicleSelect(int position, String vehicleId, boolean isSelectable);

    /**
     * Does not notify the adapter, so rows on screen keep their old enabled state until they are
     * rebound.
     */
    public void setVehicleChangeEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }
}
