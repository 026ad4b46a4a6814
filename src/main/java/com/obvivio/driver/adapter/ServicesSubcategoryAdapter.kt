/*
 * Shows the subcategories of one category, each either collapsed or expanded. A collapsed row
 * shows a horizontal strip of its service types beside a dropdown icon, and an expanded row shows
 * them as a vertical list. The state lives in each item's isExpanded flag: tapping a row's header
 * only sets it to true, and collapsing is left to whatever clears the flags, such as resetExpanded
 * in the category adapter. Each bind creates a new ServicesTypeAdapter carrying the flag, the
 * listener and both the category and subcategory positions. It also loads the row image from the
 * first type's URL.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.R
import com.obvivio.driver.databinding.ItemServicesTypeSubcategoryDriverBinding
import com.obvivio.driver.models.datamodels.ServicesTypeSubCategory
import com.obvivio.driver.utils.Const

class ServicesSubcategoryAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private val items: ArrayList<ServicesTypeSubCategory>?,
    private val listener: ServicesTypeAdapter.ServicesTypeListener,
    private val categoryPosition: Int
) : RecyclerView.Adapter<ServicesSubcategoryAdapter.ServicesSubcategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesSubcategoryHolder =
        ServicesSubcategoryHolder(ItemServicesTypeSubcategoryDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ServicesSubcategoryHolder, position: Int) {
        this.items?.get(position)?.let { item ->

            ServicesTypeAdapter(drawerActivity, item.types, items[position].isExpanded, listener, categoryPosition, position).let { adapter ->
                val isExpanded = items[position].isExpanded

                // The two states use separate RecyclerViews, so each branch hides the other one
                // and attaches the adapter only to the visible view, with the matching
                // orientation.
                if (!isExpanded) {
                    holder.binding.llContentServicesTypeCollapsed.visibility = View.VISIBLE
                    holder.binding.ivSubcategoryDropdown.visibility = View.VISIBLE
                    holder.binding.rvServicesTypesExpanded.visibility = View.GONE

                    holder.binding.rvServicesTypesCollapsed.layoutManager =
                        LinearLayoutManager(drawerActivity, RecyclerView.HORIZONTAL, false)
                    holder.binding.rvServicesTypesCollapsed.adapter = adapter
                } else {
                    holder.binding.llContentServicesTypeCollapsed.visibility = View.GONE
                    holder.binding.ivSubcategoryDropdown.visibility = View.GONE
                    holder.binding.rvServicesTypesExpanded.visibility = View.VISIBLE

                    holder.binding.rvServicesTypesExpanded.layoutManager = LinearLayoutManager(drawerActivity)
                    holder.binding.rvServicesTypesExpanded.adapter = adapter
                }
            }
            holder.binding.tvSubcategory.text = item.title
            holder.binding.clContentPrimary.setOnClickListener {
                // Rebinding everything regenerates each row's type adapter with the new flag. A
                // tap on a row that is already expanded does nothing.
                if (!items[position].isExpanded) {
                    items[position].isExpanded = true
                    notifyDataSetChanged()
                }
            }

            // With no types or no URL the value is empty, and no load is started below.
            val imageUrl: String = item.types?.firstOrNull()?.imageUrl ?: ""

            // Glide refuses to start a request for a destroyed activity, so loads are skipped once
            // the activity is finishing or destroyed. The path is appended to
            // Const.IMAGE_BASE_URL, and the car icon covers both loading and failure.
            if (!drawerActivity.isFinishing && !drawerActivity.isDestroyed && imageUrl.isNotEmpty()) {
                Glide.with(drawerActivity)
                    .load(Const.IMAGE_BASE_URL + imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_vehicle_car_driver)
                    .error(R.drawable.ic_vehicle_car_driver)
                    .into(holder.binding.ivSubcategory)
            }
        }
    }

    override fun getItemCount(): Int = this.items?.size ?: 0

    class ServicesSubcategoryHolder(val binding: ItemServicesTypeSubcategoryDriverBinding) : RecyclerView.ViewHolder(binding.root)
}
