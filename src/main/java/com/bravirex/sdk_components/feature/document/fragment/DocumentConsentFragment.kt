package com.bravirex.sdk_components.feature.document.fragment

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentDocumentConsentBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.document.viewmodel.DocumentConsentViewModel
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The credit check consent for Brazilian documents: shown only when such a document was uploaded
 * and the merchant asks for consent; otherwise the step is passed at once.
 */
internal class DocumentConsentFragment : BaseVerificationFragment(R.layout.metamap_fragment_document_consent) {

    override val screenName: String = "documentConsent"

    private val binding by viewBinding(MetamapFragmentDocumentConsentBinding::bind)

    private val documentConsentViewModel: DocumentConsentViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!documentConsentViewModel.shouldShowConsent()) {
            navigation.openNextStep()
            return
        }
        binding.tvConsentTitle.setText(R.string.metamap_credit_check_title_label)
        binding.tvConsentMessage.setText(R.string.metamap_credit_check_text_label)
        binding.btnActionPrimary.setText(R.string.metamap_label_continue)
        binding.btnActionPrimary.isEnabled = binding.cbUserConsent.isChecked
        binding.cbUserConsent.setOnCheckedChangeListener { _, checked -> binding.btnActionPrimary.isEnabled = checked }
        binding.btnActionPrimary.setOnClickListener {
            val signedAt = SimpleDateFormat(SIGNED_AT_FORMAT, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date())
            documentConsentViewModel.uploadConsent(signedAt)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            documentConsentViewModel.state.collect { state ->
                binding.pbProgress.isVisible = state is DocumentConsentViewModel.State.Progress
                when (state) {
                    is DocumentConsentViewModel.State.Success -> navigation.openNextStep()
                    is DocumentConsentViewModel.State.Error ->
                        navigation.navigateTo(BaseErrorFragment.destination(state.error.type.toErrorScreenData(requireContext())))
                    else -> Unit
                }
            }
        }
    }

    companion object {
        private const val SIGNED_AT_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"

        fun destination() = MetamapDestination(R.id.toDocumentConsent, Bundle())
    }
}
