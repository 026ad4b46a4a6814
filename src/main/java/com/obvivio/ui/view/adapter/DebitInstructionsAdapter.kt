/*
 * Shows a list of strings in a RecyclerView, one item_debit_instruction row per string, with each
 * string placed in the row's tvItem text view. A null list counts as empty: getItemCount returns
 * 0, so onBindViewHolder is never called and its null-safe get never runs.
 */
package com.obvivio.ui.view.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obvivio.R

class DebitInstructionsAdapter(
    private val activity: Activity,
    private val list: List<String>?
) : RecyclerView.Adapter<DebitInstructionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(activity)
        val view = layoutInflater.inflate(R.layout.item_debit_instruction, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvItem.text = list?.get(position)
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvItem: TextView = itemView.findViewById(R.id.tvItem)
    }
}
