/*
 * Binds route addresses into rows with a place name, an optional leg distance and a coloured pin,
 * using flags and pooled trips fixed at construction. With more than one pooled trip, each pin is
 * coloured by matching its address against its user's trip destination; otherwise pins follow the
 * row index as start, stop or end. Every bind sets divider, distance and pin state anew because
 * rows are recycled.
 */
package com.obvivio.driver.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.devs.vectorchildfinder.VectorChildFinder
import com.obvivio.driver.BaseAppCompatActivityDriver
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.datamodels.AddressItem
import com.obvivio.driver.models.responsemodels.TripStatus
import com.obvivio.driver.utils.Utils

/**
 * Adapter de ruta con distancia opcional y colores de pin por viaje en pooling.
 */
class RouteRequestAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val addressItems: ArrayList<AddressItem>?,
    private val isShowDistance: Boolean,
    private val isChaining: Boolean,
    private val tripsPooling: List<TripStatus>?
) : RecyclerView.Adapter<RouteRequestAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(drawerActivity)
            .inflate(R.layout.item_route_request_driver, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The bar is hidden only on the first row of a route that is not chained, so a chained
        // route shows it on every row.
        holder.ivBarDivider?.visibility = if (position == 0 && !isChaining) View.GONE else View.VISIBLE

        holder.tvRoute?.text = addressItems?.get(position)?.let {
            if (!it.address.isNullOrEmpty()) it.address else it.destAddress
        }

        // Mostrar distancia de cada tramo (opcional).
        if (isShowDistance) {
            // Visibility is set in both branches so a recycled row cannot keep a distance shown or
            // hidden by an earlier bind.
            holder.tvDistanceStop?.visibility = View.VISIBLE
            holder.tvDistanceStop?.text = buildString {
                append(Utils.twoDigitString(drawerActivity as BaseAppCompatActivityDriver, (addressItems?.get(position)?.estimatedDistance!!).div(1000)))
                append("km")
            }
        } else {
            holder.tvDistanceStop?.visibility = View.GONE
        }

        // Pin coloreado: pooling usa el color según el viaje del usuario; si no, origen, destino y paradas por índice.
        if ((tripsPooling?.size ?: 0) > 1) {
            // With two or more pooled trips the per-index colours are skipped and each pin takes
            // the colour chosen by getColorTripPooling.
            holder.ivPin?.setColorFilter(
                ResourcesCompat.getColor(drawerActivity.resources, getColorTripPooling(addressItems?.get(position)), null),
                PorterDuff.Mode.SRC_ATOP
            )
        } else {
            when (position) {
                // Position 0 wins over the last-row check, so a single row gets the start colour;
                // middle rows clear the recycled tint and recolour the path named paint with stop_
                // plus the index, such as stop_1 for row 1.
                0 -> holder.ivPin?.setColorFilter(
                    ResourcesCompat.getColor(drawerActivity.resources, R.color.stop_source, null),
                    PorterDuff.Mode.SRC_ATOP
                )
                itemCount - 1 -> holder.ivPin?.setColorFilter(
                    ResourcesCompat.getColor(drawerActivity.resources, R.color.pink_marker, null),
                    PorterDuff.Mode.SRC_ATOP
                )
                else -> {
                    holder.ivPin?.clearColorFilter()
                    val vc = VectorChildFinder(drawerActivity, R.drawable.ic_map_stop_address_driver, holder.ivPin)
                    val path = vc.findPathByName("paint")
                    val colorId = drawerActivity.resources.getIdentifier("stop_$position", "color", drawerActivity.packageName)
                    path.strokeColor = ResourcesCompat.getColor(drawerActivity.resources, colorId, null)
                }
            }
        }
    }

    override fun getItemCount() = addressItems?.size ?: 0

    /**
     * A null list yields a new empty list that the adapter does not keep, so changes to it never
     * reach the rows.
     */
    fun getItems(): ArrayList<AddressItem> = addressItems ?: ArrayList()

    /**
     * Takes the first pooled trip whose userId matches the address's userId and returns
     * pink_marker when the non-empty address or the destAddress equals that trip's
     * destinationAddress, else stop_source; an address with no matching trip therefore gets
     * stop_source.
     */
    @ColorRes
    private fun getColorTripPooling(address: AddressItem?): Int {
        val trip = tripsPooling?.firstOrNull { address?.userId == it.trip.userId }
        if (!address?.address.isNullOrEmpty() && address?.address.equals(trip?.trip?.destinationAddress)) {
            return R.color.pink_marker
        }
        return if (address?.destAddress?.equals(trip?.trip?.destinationAddress) == true) R.color.pink_marker else R.color.stop_source
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivBarDivider: ImageView? = itemView.findViewById(R.id.ivBarDivider)
        var ivPin: ImageView? = itemView.findViewById(R.id.ivPin)
        var tvRoute: TextView? = itemView.findViewById(R.id.tvRoute)
        var tvDistanceStop: TextView? = itemView.findViewById(R.id.tvDistanceStop)
    }
}
