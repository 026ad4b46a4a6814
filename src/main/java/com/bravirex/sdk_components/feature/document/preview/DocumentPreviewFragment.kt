/*
 * Shows the picture just taken of a document page and lets the user either upload it or take it
 * again. The page step arrives through the bundle built by destination. Its previewPath feeds the
 * image, and the whole step is forwarded untouched to the upload screen. Retaking deletes the
 * captured file and pops back to the screen that took it.
 */
package com.bravirex.sdk_components.feature.document.preview

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentPreviewBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.AppFileManager
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.upload.DocumentUploadFragment
import com.bravirex.sdk_components.feature_data.document.domain.model.DocPageStep
import java.io.File

/** Shows the page's picture: upload it, or take it again. */
internal class DocumentPreviewFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_preview) {

    override val screenName: String = "documentPreview"

    private val binding by viewBinding(MetamapFragmentDocumentPreviewBinding::bind)

    /**
     * Non-null asserted, so opening this fragment without destination's bundle crashes the first
     * time the view is set up.
     */
    private val docPageStep: DocPageStep<*> by lazy { requireArguments().getParcelable<DocPageStep<*>>(ARG_DOC_PAGE_STEP)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_label_is_photo_clear)
        // The image shown comes from previewPath, while a retake deletes filePath; the two fields
        // serve different jobs here and are not interchangeable.
        binding.ivMain.setImageURI(Uri.fromFile(File(docPageStep.previewPath)))
        binding.ivUploadCTA.setText(R.string.metamap_button_upload)
        binding.ivRetryCTA.setText(R.string.metamap_button_retake)
        binding.ivUploadCTA.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "uploadButton"))
            navigation.navigateTo(DocumentUploadFragment.destination(docPageStep))
        }
        binding.ivRetryCTA.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "retakeButton"))
            // The captured file is removed before going back, so a retake does not leave the
            // rejected picture on disk next to the new one.
            AppFileManager.removeFile(docPageStep.filePath)
            navigation.back()
        }
    }

    companion object {
        private const val ARG_DOC_PAGE_STEP = "ARG_DOC_PAGE_STEP"

        /**
         * The step is stored under the same key that docPageStep reads back, so this method is the
         * only supported way to open the screen.
         */
        fun destination(docPageStep: DocPageStep<*>) =
            MetamapDestination(R.id.toDocumentPreview, bundleOf(ARG_DOC_PAGE_STEP to docPageStep))
    }
}
