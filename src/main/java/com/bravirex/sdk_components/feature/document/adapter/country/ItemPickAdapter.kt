package com.bravirex.sdk_components.feature.document.adapter.country

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.databinding.MetamapItemCountryPickBinding

/**
 * A pick list (countries, states, provinces): item rows, which call onItemChosen, and title rows.
 * itemText gives an item's text (its toString by default).
 */
internal class ItemPickAdapter<T>(
    private val itemText: (T) -> String = { it.toString() },
) : ListAdapter<ItemWrapper<T>, ItemPickAdapter.ViewHolder>(DiffCallback()) {

    class ViewHolder(val binding: MetamapItemCountryPickBinding) : RecyclerView.ViewHolder(binding.root)

    private var onItemChosen: (T) -> Unit = {}

    fun onItemChosen(listener: (T) -> Unit) {
        onItemChosen = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MetamapItemCountryPickBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wrapper = getItem(position)
        val item = wrapper.item
        with(holder.binding) {
            tvTitle.isVisible = item == null
            tvItem.isVisible = item != null
            divider.isVisible = item != null
            if (item == null) {
                tvTitle.text = wrapper.type
                root.setOnClickListener(null)
            } else {
                tvItem.text = itemText(item)
                root.setOnClickListener { onItemChosen(item) }
            }
        }
    }

    private class DiffCallback<T> : DiffUtil.ItemCallback<ItemWrapper<T>>() {
        override fun areItemsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>) = oldItem == newItem
        override fun areContentsTheSame(oldItem: ItemWrapper<T>, newItem: ItemWrapper<T>) = oldItem == newItem
    }
}
