/*
 * Binds each TripService to a tag showing its Spanish or English category title, chosen by the
 * saved language code, and styles it as selected or not from its localSelect flag. A tap reports
 * the position to EventTagSelect, and the adapter never changes selection itself, so the caller
 * must update localSelect and notify the adapter before a tag is restyled.
 */
package com.obvivio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.obvivio.R
import com.obvivio.interfaces.EventTagSelect
import com.obvivio.models.kotlin.TripService
import com.obvivio.utils.PreferenceHelper

class CategoryTagAdapter(
    private val list: ArrayList<TripService>,
    private val eventTagSelect: EventTagSelect
) : RecyclerView.Adapter<CategoryTagAdapter.ServiceTagViewHolder>() {

    /**
     * Captured from the parent in onCreateViewHolder and read by onBindViewHolder for preferences
     * and colors, so binding relies on a holder having been created first.
     */
    private var context: Context? = null

    class ServiceTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView = itemView.findViewById(R.id.tvTag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTagViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_tag_vehicle, parent, false)
        context = parent.context
        return ServiceTagViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceTagViewHolder, position: Int) {

        // Only an exact "es" after trimming picks the Spanish title, and any other code, such as
        // "en" or "fr", falls back to English.
        if (PreferenceHelper.getInstance(context).languageCode.trim() == "es"){
            holder.textViewTitle.text = list[position].categoryTitleEs
        }else {
            holder.textViewTitle.text = list[position].categoryTitleEn
        }

        holder.textViewTitle.setOnClickListener {
            eventTagSelect.select(position)
        }

        if (list[position].localSelect){
            holder.textViewTitle.setBackgroundResource(R.drawable.bg_purple_corner)
            holder.textViewTitle.setTextColor(ResourcesCompat.getColor(context?.resources!!,R.color.white, null))
        } else{
            holder.textViewTitle.setBackgroundResource(R.drawable.sp_neutral_corner)
            holder.textViewTitle.setTextColor(ResourcesCompat.getColor(context?.resources!!,R.color.text_light, null))
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
