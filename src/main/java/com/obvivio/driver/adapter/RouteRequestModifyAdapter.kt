/*
 * Binds a list of route addresses into rows that mark the route's stops with coloured pins. Each
 * row inflates two alternative layouts: the plain one is shown for every row but the last, and the
 * dashed variant is shown only for the last row. Both text views get the same address, so
 * whichever layout is visible shows it. The first row's pin is tinted with the origin colour and
 * the last row's dashed pin with the pink marker colour. Each middle row recolours a named path
 * inside the stop vector, using a colour resource chosen by its position.
 */
package com.obvivio.driver.adapter

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.devs.vectorchildfinder.VectorChildFinder
import com.devs.vectorchildfinder.VectorDrawableCompat
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.datamodels.AddressItem

class RouteRequestModifyAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val addressItems: ArrayList<AddressItem>?
) : RecyclerView.Adapter<RouteRequestModifyAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(drawerActivity).inflate(R.layout.item_route_request_modify_driver, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.ivBarDivider.isVisible = position != 0
        // getItemCount reports 0 for a null list, so RecyclerView binds nothing in that case. For
        // three addresses, positions 0 and 1 use the plain layout and position 2 uses the dashed
        // one.
        if (position == addressItems!!.size - 1) {
            holder.clItemRoute.isVisible = false
            holder.clItemRouteDash.isVisible = true
        } else {
            holder.clItemRoute.isVisible = true
            holder.clItemRouteDash.isVisible = false
        }
        holder.tvRoute.text = addressItems[position].address
        holder.tvRouteRequest.text = addressItems[position].address

        // This is checked before the last-row case, so a single-address list gets only the origin
        // tint.
        if (position == 0) {
            holder.ivPin.setColorFilter(
                ResourcesCompat.getColor(drawerActivity.resources, R.color.stop_source, null),
                PorterDuff.Mode.SRC_ATOP
            )
        } else if (position == itemCount - 1) {
            holder.ivPinDash.setColorFilter(
                ResourcesCompat.getColor(drawerActivity.resources, R.color.pink_marker, null),
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            // Holders are recycled, so a tint left over from the origin row would otherwise sit
            // over the stop colour set on the path below.
            holder.ivPin.clearColorFilter()
            val vectorChildFinder = VectorChildFinder(drawerActivity, R.drawable.ic_map_stop_address_driver, holder.ivPin)
            val paintPath: VectorDrawableCompat.VFullPath = vectorChildFinder.findPathByName("paint")
            // Position 2, for example, looks up the colour resource named stop_2 in the app
            // package.
            val colorId = drawerActivity.resources.getIdentifier("stop_$position", "color", drawerActivity.packageName)
            paintPath.setStrokeColor(ResourcesCompat.getColor(drawerActivity.resources, colorId, null))
        }
    }

    override fun getItemCount(): Int {
        return addressItems?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var clItemRoute: ConstraintLayout = itemView.findViewById(R.id.clItemRoute)
        var ivBarDivider: ImageView = itemView.findViewById(R.id.ivBarDivider)
        var ivPin: ImageView = itemView.findViewById(R.id.ivPin)
        var tvRoute: TextView = itemView.findViewById(R.id.tvRoute)

        var clItemRouteDash: ConstraintLayout = itemView.findViewById(R.id.clItemRouteModify)
        var ivPinDash: ImageView = itemView.findViewById(R.id.ivPinDash)
        var tvRouteRequest: TextView = itemView.findViewById(R.id.tvRouteModify)
    }
}
