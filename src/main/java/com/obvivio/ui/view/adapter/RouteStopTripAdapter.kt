/*
 * Lists the stops of a trip in a RecyclerView, one row per AddressItemEdit, in either a read-only
 * or an editable mode. Each bind fills in the address and colours the pin's vector path by
 * position. In editable mode the row also shows the edit icon and forwards taps to itemClick,
 * which a subclass must supply.
 */
package com.obvivio.ui.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.devs.vectorchildfinder.VectorChildFinder
import com.obvivio.R
import com.obvivio.models.datamodels.AddressItemEdit
import com.obvivio.ui.view.activity.MainDrawerActivity

/**
 * An adapter for displaying a list of route stops of a trip
 * @param drawerActivity an instance of the hosting activity
 * @param addressItems a list of stops which are displayed in the route
 * @param isChangeDisable true if the stops cannot be edited, otherwise false
 */
abstract class RouteStopTripAdapter(
    private val drawerActivity: MainDrawerActivity,
    private val addressItems: List<AddressItemEdit>,
    private val isChangeDisable: Boolean
) : RecyclerView.Adapter<RouteStopTripAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(drawerActivity).inflate(R.layout.item_route_trip, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // In read-only mode the last row drops its divider; in editable mode every row keeps it.
        holder.ivBarDivider.visibility = if(isChangeDisable && position == addressItems.size-1) View.GONE else View.VISIBLE

        holder.tvRoute.text =addressItems[position].address
        // Loads ic_point_stop into ivPin and fetches its path named paint so it can be recoloured.
        val imageView = VectorChildFinder(drawerActivity, R.drawable.ic_point_stop, holder.ivPin)
        val signLayer = imageView.findPathByName("paint")

        // The first stop is blue and the last is pink; middle stops use a colour named from the
        // position, e.g. position 1 gives stop_1.
        val color = if (position == 0) R.color.blue_marker
        else if(position == itemCount-1)R.color.pink_marker
        else drawerActivity.resources.getIdentifier("stop_$position", "color", drawerActivity.packageName)

        // Resources.getColor with a theme argument needs API 23 or later.
        signLayer.setStrokeColor(drawerActivity.resources.getColor(color, null))

        holder.ivEditStop.visibility = if(!isChangeDisable) View.VISIBLE else View.GONE

        // The listener is set on every row, but in read-only mode a tap does nothing.
        holder.itemView.setOnClickListener {
            if(!isChangeDisable) {
                itemClick()
            }
        }
    }

    /**
     * Called with no position or item, so the subclass is not told which stop was tapped.
     */
    abstract fun itemClick()

    override fun getItemCount(): Int {
        return addressItems.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivBarDivider: ImageView = itemView.findViewById(R.id.ivBarDivider)
        var ivPin: ImageView = itemView.findViewById(R.id.ivPin)
        var tvRoute: TextView =itemView.findViewById(R.id.tvRoute)
        var ivEditStop: ImageView =itemView.findViewById(R.id.ivEditStop)
    }
}
