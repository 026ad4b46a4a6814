/*
 * Binds each route address to a row with a pin and a connector bar, styling the pin by the row's
 * place in the list. The first row gets the source color, and the last gets the pink marker with
 * no bar below it. Each row between gets a smaller pin whose vector path is stroked with a color
 * looked up by position.
 */
package com.obvivio.driver.adapter;

import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.obvivio.driver.MainDrawerActivityDriver;
import com.obvivio.driver.R;
import com.obvivio.driver.models.datamodels.AddressItem;

import java.util.ArrayList;

/**
 * Shows the addresses of a route as a list of stops, each with a colored pin.
 */

public class RouteAdapter extends RecyclerView.Adapter<RouteAdapter.ViewHolder> {

    public static final String TAG = "RouteAdapter";
    private final ArrayList<AddressItem> addressItems;
    private final MainDrawerActivityDriver drawerActivity;


    public RouteAdapter(MainDrawerActivityDriver drawerActivity, ArrayList<AddressItem> addressItems) {
        this.addressItems = addressItems;
        this.drawerActivity = drawerActivity;
    }

    private ArrayList<AddressItem> getAddressItems() {
        return addressItems;
    }

    @Override
    public RouteAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(drawerActivity);
        View listItem = layoutInflater.inflate(R.layout.item_route_driver, parent, false);
        return new RouteAdapter.ViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(RouteAdapter.ViewHolder holder, int position) {
        holder.tvRoute.setText(getAddressItems().get(position).getAddress());
        // Pin height and image are reset on every bind, because rows are recycled and a middle row
        // may have shrunk this holder's pin earlier.
        ViewGroup.LayoutParams params = holder.ivPin.getLayoutParams();
        params.height = (int) drawerActivity.getResources().getDimension(R.dimen.height_stop_point_normal);
        holder.ivPin.setLayoutParams(params);
        holder.ivPin.setImageResource(R.drawable.ic_map_stop_address_driver);

        // Position 0 is tested first, so a one-stop route shows the source style with its bar
        // visible.
        if (position == 0) {
            holder.ivBarDivider.setVisibility(View.VISIBLE);
            holder.ivPin.setColorFilter(drawerActivity.getResources().getColor(R.color.stop_source), PorterDuff.Mode.SRC_ATOP);
        } else if (position == (getItemCount() - 1)) {
            // The last stop has nothing after it, so its connector bar is hidden.
            holder.ivBarDivider.setVisibility(View.GONE);
            holder.ivPin.setColorFilter(drawerActivity.getResources().getColor(R.color.pink_marker), PorterDuff.Mode.SRC_ATOP);
        } else {
            ViewGroup.LayoutParams paramsH = holder.ivPin.getLayoutParams();
            paramsH.height = (int) drawerActivity.getResources().getDimension(R.dimen.height_stop_point);
            holder.ivPin.setLayoutParams(paramsH);
            // The tint left by an end row is cleared so that the path color set below shows
            // unaltered.
            holder.ivPin.clearColorFilter();

            holder.ivBarDivider.setVisibility(View.VISIBLE);

            VectorChildFinder vector = new VectorChildFinder(drawerActivity, R.drawable.ic_map_stop_address_driver, holder.ivPin);
            VectorDrawableCompat.VFullPath path = vector.findPathByName("paint");
            // The color is found by resource name: position 2 looks up a color named stop_2. A
            // color must exist for every middle index, since a missing name yields id 0 and
            // getColor then throws. The drawable must also hold a path named paint.
            int colorId = drawerActivity.getResources().getIdentifier("stop_" + position, "color", drawerActivity.getPackageName());
            path.setStrokeColor(drawerActivity.getResources().getColor(colorId));
        }
    }

    @Override
    public int getItemCount() {
        return getAddressItems().size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPin;
        TextView tvRoute;
        ImageView ivBarDivider;

        public ViewHolder(View itemView) {
            super(itemView);
            this.ivPin = itemView.findViewById(R.id.ivPin);
            this.tvRoute = itemView.findViewById(R.id.tvRoute);
            this.ivBarDivider = itemView.findViewById(R.id.ivBarDivider);
        }
    }
}
