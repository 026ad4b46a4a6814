/*
 * Lists trip service categories, each row holding its own vertical list of subcategories built by
 * a SubcategorySelectAdapter. A shared collapse flag, set through setIsCollapse, hides the
 * category titles and shows an end spacer on all rows at once. Selection events from the inner
 * adapters are forwarded to the outer VehicleSelect, except service picks whose isLaWawa flag is
 * set.
 */
package com.obvivio.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.obvivio.MainDrawerActivity
import com.obvivio.R
import com.obvivio.interfaces.VehicleSelect
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.kotlin.Subcategory
import com.obvivio.models.kotlin.TripService
import com.obvivio.utils.PreferenceHelper

class CategoryTypeAdapter(
    private val drawerActivity: MainDrawerActivity,
    var list: List<TripService>,
    private val currencySymbol: String?,
    private val selectEvent: VehicleSelect,
) :
    RecyclerView.Adapter<CategoryTypeAdapter.ServiceTypeViewHolder?>() {

    private var context: Context? = null

    /**
     * Starts collapsed, so titles stay hidden and spacers shown until setIsCollapse(false) is
     * called.
     */
    private var isCollapse = true

    fun setIsCollapse(boolean: Boolean){
        isCollapse = boolean
        // notifyDataSetChanged rebinds every row, so all titles and spacers switch together.
        notifyDataSetChanged()
    }

    class ServiceTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView = itemView.findViewById(R.id.txtTitleService)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.rcvVehicleType)
        var vMarginEnd: View= itemView.findViewById(R.id.vMarginEnd)

        init {
            vMarginEnd = itemView.findViewById(R.id.vMarginEnd)
            // Nested scrolling is off so the inner list moves with the outer one instead of
            // scrolling on its own.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTypeViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_category_subcategory, parent, false)
        context = parent.context
        return ServiceTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceTypeViewHolder, position: Int) {
        // Collapsed hides the title and shows vMarginEnd, and expanded does the reverse, so
        // exactly one of the two is visible.
        if (isCollapse){
            holder.textViewTitle.visibility = GONE
        }else {
            holder.textViewTitle.visibility = VISIBLE
        }

        if (isCollapse) {
            holder.vMarginEnd.visibility = VISIBLE
        } else {
            holder.vMarginEnd.visibility = GONE
        }

        if (PreferenceHelper.getInstance(context).languageCode.trim() == "es"){
            holder.textViewTitle.text = list[position].categoryTitleEs
        }else {
            holder.textViewTitle.text = list[position].categoryTitleEn
        }

        // A new layout manager and inner adapter are built on each bind, so a recycled holder
        // shows the subcategories of its new position.
        val llm = LinearLayoutManager(drawerActivity)
        llm.orientation = RecyclerView.VERTICAL
        holder.recyclerView.layoutManager = llm
        val adapter = SubcategorySelectAdapter(
            drawerActivity,
            list[position].subcategories!!,
            currencySymbol,
            object : VehicleSelect {
                override fun selectInfo(subcategory: Subcategory) {
                    selectEvent.selectInfo(subcategory)
                }

                override fun selectSubcategory(subcategory: Subcategory) {
                    selectEvent.selectSubcategory(subcategory)
                }

                override fun selectService(serviceType: ServiceType) {
                    // Services with isLaWawa set stop here, so the outer listener never receives
                    // them.
                    if (!serviceType.isLaWawa) {
                        selectEvent.selectService(serviceType)
                    }
                }

                override fun expandSubService(count: Int, isExpand: Boolean) {
                    selectEvent.expandSubService(count, isExpand)
                }

            },
        )
        holder.recyclerView.adapter = adapter
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
