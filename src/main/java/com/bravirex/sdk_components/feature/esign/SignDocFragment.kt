/*
 * Shows one PDF of an e-signature step inside a parent fragment and shares ESignVM with that
 * parent. Because the view model is scoped to the parent, every document page sees the same
 * download and signing state. This fragment asks for its own docIndex to be downloaded and renders
 * the file once the state is Success. It passes next or accept to the view model together with its
 * index. The PdfRenderer lives in a field so it can be closed when another PDF arrives or the view
 * is destroyed.
 */
package com.bravirex.sdk_components.feature.esign

import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentESignBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * One document of the e-signature step: its pages to read, then "next" to the following
 * document, or, on the last one, the user's name and "sign".
 */
internal class SignDocFragment : Fragment(R.layout.metamap_fragment_e_sign) {

    private val binding by viewBinding(MetamapFragmentESignBinding::bind)

    private val eSignVM: ESignVM by activityViewModel(ownerProducer = { requireParentFragment() })

    private val docIndex by lazy { requireArguments().getInt(ARG_DOC_INDEX) }

    private var renderer: PdfRenderer? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Which container shows is decided once, when the view is created: the last document shows
        // the name field and the sign button, and every other document shows only the next button.
        val isLast = eSignVM.isLastPage(docIndex)
        binding.clMoveToNextContainer.isVisible = !isLast
        binding.clSignatureContainer.isVisible = isLast
        binding.btnSign.isEnabled = false
        // Sign is enabled only for a non-blank name; typing "  " keeps it disabled, and clearing
        // the field disables it again.
        binding.etName.doAfterTextChanged { binding.btnSign.isEnabled = !it.isNullOrBlank() }
        binding.btnNext.setOnClickListener { eSignVM.next(docIndex) }
        binding.btnSign.setOnClickListener {
            // Disabled at once so that a second tap cannot send accept twice; only editing the
            // name turns the button back on.
            binding.btnSign.isEnabled = false
            eSignVM.accept(binding.etName.text.toString().trim(), docIndex)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            eSignVM.screenStateFlow.collect { state ->
                binding.pbPdfLoading.isVisible = state is ESignVM.State.Loading
                binding.tvError.isVisible = state is ESignVM.State.ErrorDownloadPdf
                if (state is ESignVM.State.Success) showPdf(state.pdfPath)
            }
        }
        // Requested after collection has started, and again every time the view is created.
        eSignVM.startDownload(docIndex)
    }

    private fun showPdf(path: String) {
        // The previous renderer is closed first, which releases its file descriptor before a new
        // one is opened for the next path.
        renderer?.close()
        val pdfRenderer = PdfRenderer(ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY))
        renderer = pdfRenderer
        // Pages are rendered for the full screen width in pixels.
        binding.rvPdf.adapter = PdfAdapter(pdfRenderer, resources.displayMetrics.widthPixels)
    }

    override fun onDestroyView() {
        // Closed together with the view, because the adapter that reads from it goes away with the
        // RecyclerView.
        renderer?.close()
        renderer = null
        super.onDestroyView()
    }

    companion object {
        private const val ARG_DOC_INDEX = "ARG_DOC_INDEX"

        fun newInstance(docIndex: Int) = SignDocFragment().apply { arguments = bundleOf(ARG_DOC_INDEX to docIndex) }
    }
}
