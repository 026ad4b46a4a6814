/*
 * Shows a fixed list of DetailsRequest rows in a RecyclerView, each with an icon, a label, a value
 * and an optional second value. Each holder inflates item_details_request_driver once, and binding
 * fills its views from the list item at the bound position.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.models.datamodels.DetailsRequest

class DetailsTripAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val detailsRequests: List<DetailsRequest>,
) : RecyclerView.Adapter<DetailsTripAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivIcon: ImageView = itemView.findViewById(R.id.ivIcon)
        var tvText: TextView = itemView.findViewById(R.id.tvText)
        var tvValueBs: TextView = itemView.findViewById(R.id.tvValueBs)
        var tvValue: TextView = itemView.findViewById(R.id.tvValue)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(drawerActivity).inflate(R.layout.item_details_request_driver, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvText.text = detailsRequests[position].text
        holder.tvValueBs.text = detailsRequests[position].valueBs
        holder.tvValue.text = detailsRequests[position].value
        // urlIcon is used as a drawable resource id, and the !! throws if an item has no icon.
        holder.ivIcon.setImageResource(detailsRequests[position].urlIcon!!)
        // The second value is hidden when valueBs is null or empty, so a recycled row never keeps
        // a previous row's value visible.
        holder.tvValueBs.isVisible = !detailsRequests[position].valueBs.isNullOrEmpty()
    }

    override fun getItemCount(): Int {
        return detailsRequests.size
    }
}
