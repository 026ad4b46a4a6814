/*
 * Renders a mixed list of categories and articles with a single row type. submit rebuilds the
 * whole list, and onBindViewHolder picks the click handler by the item's type.
 */
package com.dranebex.ui.ui.kb.subcategory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.ui.databinding.KusItemTextBinding

/** A category's subcategories, then its articles, one title per row. */
internal class KusKbItemAdapter(
    private val onCategoryClick: (KusKbCategory) -> Unit,
    private val onArticleClick: (KusKbArticle) -> Unit
) : RecyclerView.Adapter<KusKbItemAdapter.Holder>() {

    /**
     * The list holds only KusKbCategory and KusKbArticle values; an item of any other type would
     * bind nothing.
     */
    private var items: List<Any> = emptyList()

    fun submit(data: SubCategoryUiData) {
        // Disabled subcategories are dropped, and a null disabled value counts as enabled.
        // Subcategories always come first: 2 subcategories and 3 articles give rows 0–1 for
        // categories and rows 2–4 for articles.
        items = data.subCategories.orEmpty().filter { it.disabled != true } + data.articles.orEmpty()
        // The whole list is redrawn because no diffing is done.
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(KusItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        when (val item = items[position]) {
            is KusKbCategory -> {
                holder.binding.textView.text = item.title
                holder.binding.root.setOnClickListener { onCategoryClick(item) }
            }
            is KusKbArticle -> {
                holder.binding.textView.text = item.title
                holder.binding.root.setOnClickListener { onArticleClick(item) }
            }
        }
    }

    class Holder(val binding: KusItemTextBinding) : RecyclerView.ViewHolder(binding.root)
}
