/*
 * Shows a route as an ordered list of stops in a RecyclerView, with one row per StopItem. Each row
 * holds two alternative layouts, a plain one and a dashed one. Binding shows the dashed layout
 * only for the final stop and writes the address into both layouts. The pin colour depends on
 * position: the first stop, the last stop and each numbered middle stop get their own colour.
 */
package com.obvivio.ui.view.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.devs.vectorchildfinder.VectorChildFinder
import com.obvivio.R
import com.obvivio.models.datamodels.StopItem
import com.obvivio.ui.view.activity.MainDrawerActivity

/**
 * An adapter for displaying a list of route stops
 * @param drawerActivity an instance of the hosting activity
 * @param addressItems a list of stops which are displayed in the route
 */
class RouteRequestAdapter (
    private val drawerActivity: MainDrawerActivity,
    private val addressItems: List<StopItem>
) : RecyclerView.Adapter<RouteRequestAdapter.ViewHolder>() {

    /**
     * Inflates against parent without attaching, since RecyclerView adds the row itself; the
     * hosting activity serves as the inflater's context.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(drawerActivity).inflate(R.layout.item_route_request, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Hidden only on the first row; because holders are recycled, every bind sets the
        // visibility one way or the other.
        holder.ivBarDivider.visibility = if(position ==0) View.GONE else View.VISIBLE

        // The last row swaps to the dashed layout; both branches set both layouts because a
        // recycled holder may still be in the other state.
        if(position==addressItems.size-1){
            holder.clItemRoute.visibility =View.GONE
            holder.clItemRouteDash.visibility =View.VISIBLE

        }else{
            holder.clItemRoute.visibility =View.VISIBLE
            holder.clItemRouteDash.visibility =View.GONE
        }

        // Both text views get the same address, so whichever layout is visible shows it.
        holder.tvRoute.text =addressItems[position].address
        holder.tvRouteRequest.text =addressItems[position].address

        // Position 0 tints the plain pin and the last position tints the dashed pin; the rest
        // recolour one vector path instead of tinting.
        if(position == 0) {
            holder.ivPin.setColorFilter(
                ResourcesCompat.getColor(drawerActivity.resources, R.color.stop_source, null),
                PorterDuff.Mode.SRC_ATOP
            )
        }else if (position == itemCount - 1){
            holder.ivPinDash.setColorFilter(
                ResourcesCompat.getColor(drawerActivity.resources, R.color.pink_marker, null),
                PorterDuff.Mode.SRC_ATOP
            )
        }else{
            // Looks up a colour resource by a name built from the position, e.g. position 2 gives
            // stop_2, so a stop_N colour has to be defined for every middle index that can occur.
            val color1 = drawerActivity.resources.getIdentifier("stop_$position", "color", drawerActivity.packageName)
            val colorV = ResourcesCompat.getColor(drawerActivity.resources, color1, null)
            // Removes any tint left from an earlier bind at position 0, which would otherwise
            // paint over the vector colour.
            holder.ivPin.clearColorFilter()
            // Reloads ic_map_stop_address into ivPin, then sets the stroke of its path named paint
            // to the stop colour.
            val imageView = VectorChildFinder(drawerActivity, R.drawable.ic_map_stop_address, holder.ivPin)
            val signLayer = imageView.findPathByName("paint")
            signLayer.setStrokeColor(colorV)
        }
    }

    override fun getItemCount(): Int {
        return addressItems.size
    }

    /**
     * Finds every child view once per inflated row, so binding does no further lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clItemRoute: ConstraintLayout =itemView.findViewById(R.id.clItemRoute)
        var ivBarDivider: ImageView = itemView.findViewById(R.id.ivBarDivider)
        var ivPin: ImageView = itemView.findViewById(R.id.ivPin)
        var tvRoute: TextView =itemView.findViewById(R.id.tvRoute)
        var clItemRouteDash: ConstraintLayout =itemView.findViewById(R.id.clItemRouteDash)
        var ivPinDash: ImageView = itemView.findViewById(R.id.ivPinDash)
        var tvRouteRequest: TextView =itemView.findViewById(R.id.tvRouteRequest)
    }
}
