package com.bravirex.sdk_components.feature.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.databinding.MetamapItemDocumentBinding
import com.bravirex.sdk_components.common.models.clean.Document
import com.bravirex.sdk_components.feature.document.fragment.getDocRoundIcon
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle

/** A document offered by a document step, and whether the user picked it. */
data class DocumentWrapper(val document: Document, var isSelected: Boolean)

/** The documents a step accepts; picking one unpicks the others and tells onDocumentChosen. */
internal class DocumentsAdapter(
    private val onDocumentChosen: (Document) -> Unit,
) : ListAdapter<DocumentWrapper, DocumentsAdapter.ViewHolder>(DIFF) {

    class ViewHolder(val binding: MetamapItemDocumentBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MetamapItemDocumentBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val wrapper = getItem(position)
        with(holder.binding) {
            tvTitle.text = getDocTitle(root.context, wrapper.document)
            ivIcon.setImageResource(getDocRoundIcon(wrapper.document))
            rbItem.isChecked = wrapper.isSelected
            root.setOnClickListener { choose(holder.bindingAdapterPosition) }
            rbItem.setOnClickListener { choose(holder.bindingAdapterPosition) }
        }
    }

    private fun choose(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        currentList.forEachIndexed { index, wrapper -> wrapper.isSelected = index == position }
        notifyDataSetChanged()
        onDocumentChosen(getItem(position).document)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<DocumentWrapper>() {
            override fun areItemsTheSame(oldItem: DocumentWrapper, newItem: DocumentWrapper) = oldItem.document == newItem.document
            override fun areContentsTheSame(oldItem: DocumentWrapper, newItem: DocumentWrapper) = oldItem == newItem
        }
    }
}
