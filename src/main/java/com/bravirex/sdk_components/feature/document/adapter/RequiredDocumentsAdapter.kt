package com.bravirex.sdk_components.feature.document.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.databinding.MetamapItemRequiredDocumentsBinding
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.feature.document.fragment.getDocRoundIcon
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle

/** The documents a flow will ask for, one row per document step ("1. Passport or ID"). */
internal class RequiredDocumentsAdapter(
    private val documentSteps: List<DocumentVerificationStep>,
) : RecyclerView.Adapter<RequiredDocumentsAdapter.ViewHolder>() {

    class ViewHolder(val binding: MetamapItemRequiredDocumentsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(MetamapItemRequiredDocumentsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = documentSteps.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val documents = documentSteps[position].acceptableDocuments
        with(holder.binding) {
            tvDocIndex.text = "${position + 1}."
            tvDocumentType.text = documents.joinToString(" / ") { getDocTitle(root.context, it) }
            tvOrDoc.isVisible = documents.size > 1
            documents.firstOrNull()?.let { ivDocument.setImageResource(getDocRoundIcon(it)) }
        }
    }
}
