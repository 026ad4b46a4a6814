package com.bravirex.sdk_components.feature.document.doc_hint

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.camera.DocumentCameraFragment
import com.bravirex.sdk_components.feature.document.fragment.getDocTitle
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

/**
 * Shows which document page to photograph (front or back), then opens the camera for it. A
 * skippable document can be skipped from here.
 */
internal class DocumentHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_hint) {

    override val screenName: String = "documentHint"

    private val binding by viewBinding(MetamapFragmentDocumentHintBinding::bind)

    private val docSkipVm: DocSkipVm by viewModel()

    private val docPage: DocPage<*> by lazy { requireArguments().getParcelable<DocPage<*>>(ARG_DOC_PAGE)!! }
    private val group: Int by lazy { requireArguments().getInt(ARG_GROUP) }
    private val canSkip: Boolean by lazy { requireArguments().getBoolean(ARG_CAN_SKIP) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val document = docPage.document
        binding.tvTitleDocumentHint.text = getDocTitle(requireContext(), document)
        binding.tvTitleCountryDocumentHint.text = document.country?.name.orEmpty()
        binding.tvDocSide.setText(if (docPage.isFrontSide) R.string.metamap_label_front_side else R.string.metamap_label_back_side)
        binding.btnActionPrimary.setText(R.string.metamap_label_take_photo)
        binding.btnActionSecondary.isVisible = false
        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "takePhotoButton"))
            navigation.navigateTo(DocumentCameraFragment.destination(docPage, group))
        }
        binding.utvSkip.isVisible = canSkip
        binding.utvSkip.setSingleClickListener { docSkipVm.skip(document.id, group) }
        viewLifecycleOwner.lifecycleScope.launch {
            docSkipVm.state.collect { state ->
                binding.pbProgressPhoto.isVisible = state is DocSkipVm.State.InProgress
                when (state) {
                    is DocSkipVm.State.SkipSuccess -> navigation.openNextStep()
                    is DocSkipVm.State.Error -> {
                        Toast.makeText(requireContext(), R.string.metamap_label_something_went_wrong, Toast.LENGTH_LONG).show()
                        docSkipVm.dropState()
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_GROUP = "ARG_GROUP"
        private const val ARG_CAN_SKIP = "ARG_CAN_SKIP"

        fun destination(docPage: DocPage<*>, group: Int, canSkip: Boolean = false) = MetamapDestination(
            R.id.toDocumentHint,
            bundleOf(ARG_DOC_PAGE to docPage, ARG_GROUP to group, ARG_CAN_SKIP to canSkip)
        )
    }
}
