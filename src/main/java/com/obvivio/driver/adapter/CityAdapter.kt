/*
 * Shows cities and narrows them by a name search through Filter. performFiltering builds the
 * matching sublist from the full cityList, and publishResults swaps it into filterList, which
 * binding and counting read. The full list is never changed.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.databinding.ItemCityNameDriverBinding
import com.obvivio.driver.models.datamodels.City

/**
 * The cities of a country, filtered by name; a tap hands the city to onSelect.
 */
class CityAdapter(
    private val cityList: ArrayList<City>,
    private val onSelect: (City) -> Unit
) : RecyclerView.Adapter<CityAdapter.CityHolder>(), Filterable {

    /**
     * Starts as the full list itself, so all cities show until a filter runs.
     */
    private var filterList: List<City> = cityList

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CityHolder(
        ItemCityNameDriverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        val city = filterList[position]
        holder.binding.tvItemCityName.text = city.cityname
        // The city itself, not its position, is handed over, so a filtered list still selects the
        // right one.
        holder.binding.root.setOnClickListener { onSelect(city) }
    }

    override fun getItemCount() = filterList.size

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val query = constraint?.toString()?.trim() ?: ""
            val results = FilterResults()
            // A substring match on the trimmed query that ignores case; an empty query keeps every
            // city with a name, and a city with a null name drops out of any filtered result.
            results.values = cityList.filter { it.cityname?.contains(query, ignoreCase = true) == true }
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Missing results fall back to the whole list.
            filterList = results?.values as? List<City> ?: cityList
            notifyDataSetChanged()
        }
    }

    class CityHolder(val binding: ItemCityNameDriverBinding) : RecyclerView.ViewHolder(binding.root)
}
