/*
 * Uploads one document page and moves the flow on according to the result. onViewCreated starts
 * the upload in DocUploadVm and then collects that view model's state while the view lives. On
 * success, onUploaded decides between the back page's hint screen and the flow's next step. On an
 * error, this screen is replaced by the error screen. Back presses do nothing while this screen is
 * showing.
 */
package com.bravirex.sdk_components.feature.document.upload

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentUploadBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.doc_hint.DocumentHintFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocUploadVm
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch
import java.io.File

/**
 * Uploads the page and waits for the server's answer: the back page next when the document has
 * two sides, else the flow's next step; a refused page goes to the error screen.
 */
internal class DocumentUploadFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_upload) {

    override val screenName: String = "documentUpload"

    private val binding by viewBinding(MetamapFragmentDocumentUploadBinding::bind)

    private val docUploadVm: DocUploadVm by viewModel()

    /**
     * Non-null asserted; the fragment must be opened through destination or the first access in
     * onViewCreated throws.
     */
    private val docPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE_STEP)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_your_photo_is_being_uploaded)
        binding.ivDocumentUpload.setImageURI(Uri.fromFile(File(docPageStep.previewPath)))
        // Nothing to go back to while the page is on its way.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = Unit
        })
        // Started only on a fresh creation; when the view is rebuilt with saved state, the view
        // model already holds the upload that is running, and calling again would start a second
        // one.
        if (savedInstanceState == null) docUploadVm.startUpload(docPageStep)
        viewLifecycleOwner.lifecycleScope.launch {
            docUploadVm.state.collect { state ->
                when (state) {
                    is DocUploadVm.State.Loading -> Unit
                    is DocUploadVm.State.Success -> onUploaded(state)
                    is DocUploadVm.State.Error -> {
                        // Retrying from the error screen goes back to the page's preview.
                        val errorScreen = BaseErrorFragment.destination(state.error.type.toErrorScreenData(requireContext()))
                        // The order matters: this screen is popped first, so the error screen
                        // takes its place rather than being stacked on top of the upload screen.
                        navigation.back()
                        navigation.navigateTo(errorScreen)
                    }
                }
            }
        }
    }

    private fun onUploaded(state: DocUploadVm.State.Success) {
        val docPage = docPageStep.docPage
        val document = docPage.document
        // A back page is needed only for the front side of a two-sided document that the server
        // did not report as one-sided. For example, front page 0 of a two-sided card with a null
        // response or isOneSided=false gives true, while isOneSided=true gives false.
        val backPageNeeded = docPage.isFrontSide && document.bothSidesNeeded && state.docUploadResponse?.isOneSided != true
        if (backPageNeeded) {
            // The back page is the next page number of the same document, and it keeps the group
            // of the page just uploaded.
            navigation.navigateTo(DocumentHintFragment.destination(DocPage(document, docPage.page + 1), docPageStep.group))
        } else {
            // Reached only when the document is complete; its documents are recorded for the
            // consent step before the flow moves on.
            docUploadVm.addDocumentsToDocumentConsentRuntimeRepo(document)
            navigation.openNextStep()
        }
    }

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"

        fun destination(docPageStep: DocPageStep<*>) =
            MetamapDestination(R.id.toDocumentUpload, bundleOf(ARG_DOC_PAGE_STEP to docPageStep))
    }
}
