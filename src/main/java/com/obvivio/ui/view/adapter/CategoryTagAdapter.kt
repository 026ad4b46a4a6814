/*
 * Shows TripService categories as tappable tags. Each tag title is in Spanish or English, chosen
 * from the stored language code. Whether a tag is selected comes from each item's localSelect
 * flag. The adapter only reads that flag to choose the tag's background and text color. Taps are
 * passed to EventTagSelect.select with the bound position. The adapter never changes localSelect,
 * so the listener has to update the items and notify the adapter for a new selection to appear.
 */
package com.obvivio.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R
import com.obvivio.models.kotlin.TripService
import com.obvivio.ui.view.interfaces.EventTagSelect
import com.obvivio.utils.PreferenceHelper

internal class CategoryTagAdapter(
    list: ArrayList<TripService>,
    eventTagSelect: EventTagSelect
) : RecyclerView.Adapter<CategoryTagAdapter.ServiceTagViewHolder>() {

    private val eventTagSelect: EventTagSelect
    /**
     * Set in onCreateViewHolder, which RecyclerView runs before it binds any holder it creates, so
     * the context is ready in onBindViewHolder.
     */
    private var context: Context? = null
    private val list: List<TripService>


    init {
        this.list = list
        this.eventTagSelect = eventTagSelect
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTagViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tag_vehicle, parent, false)
        this.context = parent.context
        return ServiceTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceTagViewHolder, position: Int) {
        // The trim removes surrounding whitespace and control characters, so " es" still matches.
        // Any other code, including an empty one, falls back to the English title.
        if (PreferenceHelper.getInstance(context).languageCode.trim { it <= ' ' } == "es") {
            holder.textViewTitle.text = list[position].categoryTitleEs
        } else {
            holder.textViewTitle.text = list[position].categoryTitleEn
        }

        // The position is fixed when the row is bound. If items are inserted or removed without a
        // full rebind, the reported index can point to a different item.
        holder.textViewTitle.setOnClickListener {
            eventTagSelect.select(position)
        }

        // Selected tags get a purple background with white text. Unselected tags get a neutral
        // background with light text.
        if (list[position].localSelect) {
            holder.textViewTitle.setBackgroundResource(R.drawable.bg_purple_corner)
            holder.textViewTitle.setTextColor(
                ResourcesCompat.getColor(
                    context!!.resources,
                    R.color.white,
                    null
                )
            )
        } else {
            holder.textViewTitle.setBackgroundResource(R.drawable.sp_neutral_corner)
            holder.textViewTitle.setTextColor(
                ResourcesCompat.getColor(
                    context!!.resources,
                    R.color.text_light,
                    null
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Each tag row holds a single TextView that shows the title and also receives the tap.
     */
    class ServiceTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView = itemView.findViewById(R.id.tvTag)
    }

}
