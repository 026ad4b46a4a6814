/*
 * Turns earning groups or analytics into one flat list of rows for a RecyclerView, each drawn
 * either as a header or as a name and value line. setEarnings and setAnalytics each replace the
 * whole list and redraw it, so the two kinds of rows are never mixed.
 */
package com.obvivio.driver.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.driver.databinding.ItemEarningHeaderDriverBinding
import com.obvivio.driver.databinding.ItemEarningItemDriverBinding
import com.obvivio.driver.models.datamodels.Analytic
import com.obvivio.driver.models.datamodels.EarningData

/**
 * The rows of an earnings page: each group of earnings under its title, or the analytics as
 * plain name and value rows.
 */
class EarningAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A row: a header when value is null. */
    private class Row(val name: String?, val value: String?)

    private val rows = ArrayList<Row>()

    /**
     * Empty groups add nothing. Every other group adds a header titled from its first element's
     * titleMain, then one row per element. For groups [a, b], [], [c] the list holds header(a), a,
     * b, header(c), c: five rows.
     */
    fun setEarnings(groups: List<List<EarningData>>) {
        rows.clear()
        for (group in groups) {
            if (group.isEmpty()) continue
            rows.add(Row(group[0].titleMain, null))
            group.forEach { rows.add(Row(it.title, it.price)) }
        }
        notifyDataSetChanged()
    }

    fun setAnalytics(analytics: List<Analytic>) {
        rows.clear()
        analytics.forEach { rows.add(Row(it.title, it.value)) }
        notifyDataSetChanged()
    }

    /**
     * The type depends only on whether value is null, so any row with a null value, from either
     * setter, is drawn as a header.
     */
    override fun getItemViewType(position: Int): Int = if (rows[position].value == null) HEADER else ITEM

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == HEADER) HeaderHolder(ItemEarningHeaderDriverBinding.inflate(inflater, parent, false))
        else ItemHolder(ItemEarningItemDriverBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        if (holder is HeaderHolder) {
            holder.binding.tvEarningHeader.text = row.name
        } else if (holder is ItemHolder) {
            holder.binding.tvName.text = row.name
            holder.binding.tvPrice.text = row.value
        }
    }

    override fun getItemCount(): Int = rows.size

    class HeaderHolder(val binding: ItemEarningHeaderDriverBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemHolder(val binding: ItemEarningItemDriverBinding) : RecyclerView.ViewHolder(binding.root)

    private companion object {
        const val HEADER = 0
        const val ITEM = 1
    }
}
