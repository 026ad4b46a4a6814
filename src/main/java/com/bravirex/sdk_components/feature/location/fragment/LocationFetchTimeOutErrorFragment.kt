/*
 * Shown when the location screen gave up waiting for a fix. Retry pops back one screen. The skip
 * link appears only when the flow data explicitly marks the step as not mandatory, and it moves
 * the flow to its next step.
 */
package com.bravirex.sdk_components.feature.location.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentLocationFetchTimeoutErrorBinding
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment

/**
 * No fix accurate enough came in time: try again (back to the location screen), or, when the step
 * is optional, go on without it.
 */
internal class LocationFetchTimeOutErrorFragment :
    BaseVerificationFragment(R.layout.metamap_fragment_location_fetch_timeout_error) {

    override val screenName: String = "locationFetchTimeOut"

    private val binding by viewBinding(MetamapFragmentLocationFetchTimeoutErrorBinding::bind)

    /**
     * Read as nullable, unlike most arguments in these screens, so a missing value gives null
     * instead of a crash.
     */
    private val flowData by lazy { requireArguments().getParcelable<LocationIntelligenceFlowData>(ARG_FLOW_DATA) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivMain.setImageResource(R.drawable.metamap_ic_location_disabled)
        binding.tvTitle.setText(R.string.metamap_label_something_went_wrong)
        binding.btnPrimaryAction.setText(R.string.metamap_label_retry)
        binding.btnPrimaryAction.setOnClickListener { navigation.back() }
        // Comparing with false means that null flow data hides the skip link just like a mandatory
        // step; only an explicit isMandatory=false shows it.
        binding.utvSkip.isVisible = flowData?.isMandatory == false
        binding.utvSkip.setText(R.string.metamap_proceed_without_location)
        binding.utvSkip.setOnClickListener { navigation.openNextStep() }
    }

    companion object {
        private const val ARG_FLOW_DATA = "ARG_FLOW_DATA"

        fun destination(flowData: LocationIntelligenceFlowData) =
            MetamapDestination(R.id.toLocationFetchTimeOutError, bundleOf(ARG_FLOW_DATA to flowData))
    }
}
