/*
 * Shows a PDF as a RecyclerView list with one item for each page of the given PdfRenderer. On each
 * bind, the page at that position is opened and rendered at pageWidth through renderAndClose, and
 * the resulting bitmap is set on the item's image view. Pages are rendered again whenever an item
 * is rebound, and the item count follows renderer.pageCount.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bravirex.metamap_sdk.databinding.MetamapItemPdfDocumentBinding
import com.bravirex.sdk_components.core.utils.renderAndClose

class PdfAdapter(
    private val renderer: PdfRenderer,
    private val pageWidth: Int
) : RecyclerView.Adapter<PdfAdapter.PdfViewHolder>() {

    class PdfViewHolder(val binding: MetamapItemPdfDocumentBinding) :
        RecyclerView.ViewHolder(binding.root)

    private lateinit var binding: MetamapItemPdfDocumentBinding

    override fun getItemCount(): Int = renderer.pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PdfViewHolder {
        binding = MetamapItemPdfDocumentBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PdfViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PdfViewHolder, position: Int) {
        renderer.openPage(position).renderAndClose(pageWidth).also {
            holder.binding.ivPdf.setImageBitmap(it)
        }
    }
}
