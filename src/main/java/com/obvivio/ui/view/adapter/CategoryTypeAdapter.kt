/*
 * Lists trip categories, and each row holds its own vertical list of subcategories built by
 * SubcategorySelectAdapter. A collapse flag, changed through setIsCollapse, hides the category
 * title and shows an end margin view while collapsed, and does the reverse when expanded. Every
 * toggle rebinds all rows. Events from each nested adapter are passed on to the outer
 * VehicleSelect. The exception is selectService, which is dropped when the service type's isLaWawa
 * is true. list is public and can be reassigned, so a replacement only shows after the caller
 * notifies the adapter.
 */
package com.obvivio.ui.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R
import com.obvivio.models.kotlin.ServiceType
import com.obvivio.models.kotlin.Subcategory
import com.obvivio.models.kotlin.TripService
import com.obvivio.ui.view.activity.MainDrawerActivity
import com.obvivio.ui.view.interfaces.VehicleSelect
import com.obvivio.utils.PreferenceHelper

internal class CategoryTypeAdapter(private val drawerActivity: MainDrawerActivity,
    list: List<TripService>
    ,private val currencySymbol: String?, private val selectEvent: VehicleSelect) :
    RecyclerView.Adapter<CategoryTypeAdapter.ServiceTypeViewHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder, before any bind, so PreferenceHelper gets a
     * context.
     */
    private var context: Context? = null
    var list: List<TripService>
    /**
     * Starts collapsed, so titles are hidden until setIsCollapse(false) is called.
     */
    private var isCollapse = true


    init {
        this.list = list
    }

    fun setIsCollapse(isCollapse: Boolean) {
        this.isCollapse = isCollapse
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceTypeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_category_subcategory, parent, false)
        this.context = parent.context
        return ServiceTypeViewHolder(view)
    }

    override fun onBindViewHolder(holder: ServiceTypeViewHolder, position: Int) {

        // Collapsed gives title GONE and margin VISIBLE. Expanded gives title VISIBLE and margin
        // GONE.
        if (isCollapse) holder.textViewTitle.visibility =
            View.GONE else holder.textViewTitle.visibility = View.VISIBLE
        if (isCollapse) holder.vMarginEnd.visibility =
            View.VISIBLE else holder.vMarginEnd.visibility = View.GONE

        // The trimmed code "es" selects the Spanish title. Any other value uses English.
        if (PreferenceHelper.getInstance(context).languageCode.trim { it <= ' ' } == "es") {
            holder.textViewTitle.text = list[position].categoryTitleEs
        } else {
            holder.textViewTitle.text = list[position].categoryTitleEn
        }

        // A new layout manager and nested adapter are created on every bind, so a recycled holder
        // always shows the subcategories of the category it is now bound to.
        val lManager = LinearLayoutManager(drawerActivity)
        lManager.orientation = LinearLayoutManager.VERTICAL
        holder.recyclerView.layoutManager = lManager

        // subcategories must be non-null for every category. A null list throws
        // NullPointerException at this point.
        val view = SubcategorySelectAdapter(drawerActivity, list[position].subcategories!!,currencySymbol, object : VehicleSelect {
            override fun selectInfo(subcategory: Subcategory) {
                selectEvent.selectInfo(subcategory)
            }

            override fun selectSubcategory(subcategory: Subcategory) {
                selectEvent.selectSubcategory(subcategory)
            }

            override fun selectService(serviceType: ServiceType) {
                // Service types with isLaWawa set never reach selectEvent. All other events pass
                // through unchanged.
                if(!serviceType.isLaWawa)
                    selectEvent.selectService(serviceType)
            }

            override fun expandSubService(count: Int, isExpand: Boolean) {
                selectEvent.expandSubService(count, isExpand)
            }

        })
        holder.recyclerView.adapter = view

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Holds the title, the nested list and the end margin view that the collapse state switches.
     */
    class ServiceTypeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var textViewTitle: TextView = itemView.findViewById(R.id.txtTitleService)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.rcvVehicleType)
        var vMarginEnd: View = itemView.findViewById(R.id.vMarginEnd)

        init {
            vMarginEnd = itemView.findViewById(R.id.vMarginEnd)
            // Turns off nested scrolling so the inner list does not scroll on its own, and the
            // outer list handles the scroll gestures.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

}
