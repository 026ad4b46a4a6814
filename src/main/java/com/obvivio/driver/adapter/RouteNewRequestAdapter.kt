/*
 * Binds route addresses into rows showing the place, the leg distance and a coloured pin, with the
 * first row marked as the start. The activity supplies inflation context, strings, colours, fonts
 * and the pin's vector drawable, while the nullable list drives the row count and every bound
 * value. Each bind resets visibility, text, font and pin colour in both branches because rows are
 * recycled and would otherwise keep an earlier position's values.
 */
package com.obvivio.driver.adapter

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.devs.vectorchildfinder.VectorChildFinder
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.datamodels.AddressItem
import com.obvivio.driver.utils.Utils

/**
 * Adapter de ruta: punto inicial, paradas y punto final con su distancia.
 */
class RouteNewRequestAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val addressItems: ArrayList<AddressItem>?
) : RecyclerView.Adapter<RouteNewRequestAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent for layout parameters but without attaching, since RecyclerView
        // adds the view itself.
        val view = LayoutInflater.from(drawerActivity)
            .inflate(R.layout.item_route_request_driver, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // The first row hides the connecting bar and is labelled as the start; later rows show the
        // bar and are labelled as the end only when the list holds exactly two addresses, so with
        // three or more the later rows carry no label.
        if (position == 0) {
            holder.ivBarDivider?.visibility = View.GONE
            holder.tvInitPoint?.visibility = View.VISIBLE
            holder.tvInitPoint?.text = drawerActivity.getString(R.string.text_init_point)
            holder.tvInitPoint?.setTextColor(drawerActivity.getColor(R.color.stop_source))
            holder.tvRoute?.typeface = Typeface.createFromAsset(drawerActivity.assets, "fonts/Montserrat-Bold.ttf")
        } else {
            holder.ivBarDivider?.visibility = View.VISIBLE
            holder.tvInitPoint?.visibility = if (addressItems?.size ?: 0 == 2) View.VISIBLE else View.GONE
            holder.tvInitPoint?.text = drawerActivity.getString(R.string.text_end_point)
            holder.tvInitPoint?.setTextColor(drawerActivity.getColor(R.color.pink_marker))
            holder.tvRoute?.typeface = Typeface.createFromAsset(drawerActivity.assets, "fonts/Montserrat-Medium.ttf")
        }

        // Prefers address and falls back to destAddress when address is null or empty.
        holder.tvRoute?.text = addressItems?.get(position)?.let {
            if (!it.address.isNullOrEmpty()) it.address else it.destAddress
        }

        // Distancia del tramo.
        holder.tvDistanceStop?.text = buildString {
            // The estimated distance is divided by 1000 before formatting, and km is appended
            // after it.
            append(Utils.twoDigitString(drawerActivity, (addressItems?.get(position)?.estimatedDistance!!).div(1000)))
            append("km")
        }

        // Pin coloreado: origen = stop_source, destino = pink_marker, paradas = stop_N.
        when (position) {
            // Position 0 is checked first, so a one-item list gets the start colour rather than
            // the end colour.
            0 -> holder.ivPin?.setColorFilter(
                ResourcesCompat.getColor(drawerActivity.resources, R.color.stop_source, null),
                PorterDuff.Mode.SRC_ATOP
            )
            itemCount - 1 -> holder.ivPin?.setColorFilter(
                ResourcesCompat.getColor(drawerActivity.resources, R.color.pink_marker, null),
                PorterDuff.Mode.SRC_ATOP
            )
            else -> {
                // Middle rows drop any tint left from recycling and instead recolour the vector's
                // path named paint with the colour resource named stop_ plus the position, so row
                // 2 looks up stop_2.
                holder.ivPin?.clearColorFilter()
                val vc = VectorChildFinder(drawerActivity, R.drawable.ic_map_stop_address_driver, holder.ivPin)
                val path = vc.findPathByName("paint")
                val colorId = drawerActivity.resources.getIdentifier("stop_$position", "color", drawerActivity.packageName)
                path.strokeColor = ResourcesCompat.getColor(drawerActivity.resources, colorId, null)
            }
        }
    }

    override fun getItemCount() = addressItems?.size ?: 0

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once per holder and reused on every bind.
         */
        var ivBarDivider: ImageView? = itemView.findViewById(R.id.ivBarDivider)
        var ivPin: ImageView? = itemView.findViewById(R.id.ivPin)
        var tvInitPoint: TextView? = itemView.findViewById(R.id.tvInitPoint)
        var tvRoute: TextView? = itemView.findViewById(R.id.tvRoute)
        var tvDistanceStop: TextView? = itemView.findViewById(R.id.tvDistanceStop)
    }
}
