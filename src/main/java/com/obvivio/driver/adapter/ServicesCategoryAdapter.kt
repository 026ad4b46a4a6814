/*
 * Lists service categories, with each row hosting a nested vertical list of its subcategories.
 * Every bind builds a fresh ServicesSubcategoryAdapter and passes it the row's position and the
 * listener shared down the nesting. What the nested lists show therefore comes entirely from the
 * model objects. updateData swaps the list and resetExpanded clears the expanded flags, and both
 * then rebind everything.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.MainDrawerActivityDriver
import com.obvivio.driver.databinding.ItemServicesTypeCategoryDriverBinding
import com.obvivio.driver.models.datamodels.ServicesTypeCategory

class ServicesCategoryAdapter(
    private val drawerActivity: MainDrawerActivityDriver,
    private var items: ArrayList<ServicesTypeCategory>?,
    private val listener: ServicesTypeAdapter.ServicesTypeListener
) : RecyclerView.Adapter<ServicesCategoryAdapter.ServicesCategoryHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicesCategoryHolder =
        ServicesCategoryHolder(
            ItemServicesTypeCategoryDriverBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )

    override fun onBindViewHolder(holder: ServicesCategoryHolder, position: Int) {
        this.items?.get(position)?.let { item ->

            ServicesSubcategoryAdapter(drawerActivity, item.subCategories, listener, position).let { adapter ->
                holder.binding.rvServicesTypesSubcategories.layoutManager = LinearLayoutManager(drawerActivity)
                // The nested adapter and its layout manager are replaced on each bind. Rebinding
                // this row is therefore what makes flag changes in its subcategories visible.
                holder.binding.rvServicesTypesSubcategories.adapter = adapter
            }
            holder.binding.tvCategoryName.text = item.category
        }
    }

    override fun getItemCount(): Int = this.items?.size ?: 0

    fun updateData(items: ArrayList<ServicesTypeCategory>?) {
        this.items?.clear()
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Collapses every subcategory in every category. The forced rebind recreates the nested
     * adapters, which read isExpanded when they bind.
     */
    fun resetExpanded() {
        items?.forEach { category ->
            category.subCategories?.forEach { subcategory ->
                subcategory.isExpanded = false
            }
        }
        notifyDataSetChanged()
    }

    class ServicesCategoryHolder(val binding: ItemServicesTypeCategoryDriverBinding) : RecyclerView.ViewHolder(binding.root)
}
