/*
 * Lists route options as selectable cards that show a number, a name, pickup and arrival times and
 * a price, with one card highlighted at a time. The highlighted index is held in selectedPosition.
 * A tap updates it, tells the RouteClick callback which route was chosen, and rebinds all rows so
 * the old highlight clears. selectDefault resets the highlight to the first route and reports it,
 * and clear empties the list the caller passed in.
 */
package com.obvivio.ui.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.R;
import com.obvivio.models.datamodels.RouteWawa;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.ui.view.interfaces.RouteClick;
import com.obvivio.utils.Utils;

import java.util.List;

public class RoutesLaWaWaAdapter extends RecyclerView.Adapter<RoutesLaWaWaAdapter.VehicleViewHolder> {

    /**
     * The same list object the caller passed in, held by reference, so clear also empties the
     * caller's list.
     */
    public final List<RouteWawa> routes;
    private final MainDrawerActivity drawerActivity;
    private final String currencySymbol;
    private final RouteClick routeClick;

    /**
     * Index of the highlighted row. It starts at 0 and is changed by taps and by selectDefault.
     */
    public int selectedPosition;

    public RoutesLaWaWaAdapter(MainDrawerActivity drawerActivity, List<RouteWawa> routes, String currencySymbol, RouteClick routeClick) {
        this.drawerActivity = drawerActivity;
        this.routes = routes;
        this.currencySymbol = currencySymbol;
        this.routeClick = routeClick;
        this.selectedPosition = 0;
    }


    @Override
    public VehicleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_route, parent, false);
        return new RoutesLaWaWaAdapter.VehicleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VehicleViewHolder holder, int position) {
        holder.tvNumber.setText(routes.get(position).getServiceNumber());
        holder.tvRoute.setText(routes.get(position).getServiceName());
        holder.tvTimePickup.setText(drawerActivity.getString(R.string.text_wawa_time_pickup, routes.get(position).getEstimatedPickupTime()));
        holder.tvTimeArrive.setText(drawerActivity.getString(R.string.text_wawa_time_arrive, routes.get(position).getEstimatedDropOffTime()));
        // The fare total is parsed with Double.valueOf, so a total that is not numeric throws
        // NumberFormatException during binding. The amount produced by Utils.twoDigitString is
        // prefixed with the currency symbol.
        holder.tvPrize.setText(currencySymbol + Utils.twoDigitString(Double.valueOf(routes.get(position).getFare().getTotal())));
        // The selected row gets the selected background, a hidden overlay and a purple price.
        // Every other row gets the unselected background, a visible overlay and a gray price, so
        // each bind resets all three.
        if (position == selectedPosition) {
            holder.clContainerCard.setBackground(ResourcesCompat.getDrawable(drawerActivity.getResources(), R.drawable.sp_card_car_select, null));
            holder.vTranslucent.setVisibility(View.GONE);
            holder.tvPrize.setTextColor(drawerActivity.getResources().getColor(R.color.purple_light));
        } else {
            holder.clContainerCard.setBackground(ResourcesCompat.getDrawable(drawerActivity.getResources(), R.drawable.sp_card_card_unselect, null));
            holder.vTranslucent.setVisibility(View.VISIBLE);
            holder.tvPrize.setTextColor(drawerActivity.getResources().getColor(R.color.color_ride_gray_regular));
        }


        // selectedPosition is read from holder.getAdapterPosition() at tap time, while the route
        // and index sent to the callback use the position captured at bind time.
        // notifyDataSetChanged then rebinds every row to move the highlight.
        holder.itemView.setOnClickListener(v -> {
            selectedPosition = holder.getAdapterPosition();
            routeClick.selectRoute(routes.get(position), position);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return this.routes.size();
    }


    /**
     * Reports the first route without calling notifyDataSetChanged. routes.get(0) throws
     * IndexOutOfBoundsException when the list is empty.
     */
    public void selectDefault(){
        this.selectedPosition = 0;
        this.routeClick.selectRoute(this.routes.get(0), 0);

    }
    /**
     * Empties the shared list and rebinds, leaving selectedPosition at its current value.
     */
    public void clear() {
        this.routes.clear();
        notifyDataSetChanged();
    }

    public static class VehicleViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout clContainerCard;
        TextView tvNumber;
        TextView tvRoute;
        TextView tvTimePickup;
        TextView tvTimeArrive;
        TextView tvPrize;
        View vTranslucent;


        public VehicleViewHolder(View itemView) {
            super(itemView);
            clContainerCard = itemView.findViewById(R.id.clContainerCard);
            tvNumber = itemView.findViewById(R.id.tvNumber);
            tvRoute = itemView.findViewById(R.id.tvRoute);
            tvTimePickup = itemView.findViewById(R.id.tvTimePickup);
            tvTimeArrive = itemView.findViewById(R.id.tvTimeArrive);
            tvPrize = itemView.findViewById(R.id.tvPrize);
            vTranslucent = itemView.findViewById(R.id.vTranslucent);
        }
    }
}
