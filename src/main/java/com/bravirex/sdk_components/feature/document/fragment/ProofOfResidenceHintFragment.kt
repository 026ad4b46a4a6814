/*
 * Shows the checklist for a proof-of-residence page and then hands the user over to the document
 * camera. The page and its group come in through the bundle built by destination and are read
 * lazily on first use. Both values are passed unchanged to the camera's destination when the
 * primary button is tapped. The secondary button only pops back, so nothing is recorded or reset
 * on the way out.
 */
package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentPorHintBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.models.clean.DocPage
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.document.camera.DocumentCameraFragment

/** What a proof of address must show (name, address, a recent date), then the camera for it. */
internal class ProofOfResidenceHintFragment : BaseVerificationFragment(R.layout.metamap_fragment_por_hint) {

    override val screenName: String = "proofOfResidencyHint"

    private val binding by viewBinding(MetamapFragmentPorHintBinding::bind)

    /**
     * Read with a non-null assertion, so this screen must be opened through destination; a bundle
     * without ARG_DOC_PAGE throws the first time onViewCreated touches docPage.
     */
    private val docPage: DocPage<ProofOfResidency> by lazy { requireArguments().getParcelable(ARG_DOC_PAGE)!! }
    /**
     * getInt returns 0 when the key is missing, so a bundle built without destination silently
     * yields group 0 instead of failing.
     */
    private val group by lazy { requireArguments().getInt(ARG_GROUP) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the title depends on the page's document; every hint line below is a fixed string
        // that is the same for every proof of residence.
        binding.tvTitle.text = getDocTitle(requireContext(), docPage.document)
        binding.tvHintTitle.setText(R.string.metamap_label_por_type_hint_title)
        binding.tvFirstHint.setText(R.string.metamap_select_por_first_hint)
        binding.tvThirdHint.setText(R.string.metamap_select_por_third_hint)
        binding.tvFourthHint.setText(R.string.metamap_select_por_fourth_hint)
        binding.tvValidityHint.setText(R.string.metamap_label_por_document_validity)
        binding.btnActionPrimary.setText(R.string.metamap_label_take_photo)
        binding.btnActionPrimary.setOnClickListener {
            // The tap is tracked under this screen's name before navigating, so the event is sent
            // even if the navigation that follows does not happen.
            track(UserActionEvent(Clicked(), screenName, "takePhotoButton"))
            navigation.navigateTo(DocumentCameraFragment.destination(docPage, group))
        }
        binding.btnActionSecondary.setOnClickListener { navigation.back() }
    }

    companion object {
        private const val ARG_DOC_PAGE = "ARG_DOC_PAGE"
        private const val ARG_GROUP = "ARG_GROUP"

        /**
         * Packs the page and group under the same keys the lazy properties read back, so these
         * constants and this method must change together.
         */
        fun destination(docPage: DocPage<ProofOfResidency>, group: Int) =
            MetamapDestination(R.id.toProofOfResidencyHint, bundleOf(ARG_DOC_PAGE to docPage, ARG_GROUP to group))
    }
}
