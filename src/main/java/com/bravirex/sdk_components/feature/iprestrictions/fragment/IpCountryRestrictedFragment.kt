/*
 * Shows the blocked-country screen and offers only ways forward from it. The single argument,
 * whether the restriction is critical, chooses the message, the button label and what the button
 * does. A critical restriction cancels the verification. An optional one opens the verification's
 * start screen. The back arrow is hidden and the system back press opens the exit screen instead
 * of popping, so earlier steps cannot be reached from here.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentIpCountryRestrictedBinding
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * The verification comes from a country the flow does not allow: a critical restriction can only
 * be left, an optional one can be passed to go on with the verification.
 */
internal class IpCountryRestrictedFragment : BaseVerificationFragment(R.layout.metamap_fragment_ip_country_restricted) {

    override val screenName: String = "ipCountryRestricted"

    private val binding by viewBinding(MetamapFragmentIpCountryRestrictedBinding::bind)

    /**
     * A missing key reads as false, which gives the optional texts and the continue action.
     */
    private val isCritical by lazy { requireArguments().getBoolean(ARG_CRITICAL) }

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The arrow is hidden together with the back callback below, so neither the toolbar nor
        // the system back press leads to an earlier screen.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.errorComponent) {
            ivErrorImage.setImageResource(R.drawable.metamap_ic_error_other)
            tvErrorTitle.setText(R.string.metamap_label_ip_title)
            tvErrorMessage.setText(if (isCritical) R.string.metamap_label_ip_description else R.string.metamap_label_ip_description_optional)
            btnActionPrimary.setText(if (isCritical) R.string.metamap_label_close else R.string.metamap_label_continue)
            btnActionPrimary.setOnClickListener {
                // The same flag that chose the label chooses the action, so the Close label always
                // cancels and the Continue label always opens the start screen.
                if (isCritical) navigation.cancelVerification() else navigation.openStartVerificationFragment()
            }
        }
        // Tied to viewLifecycleOwner, so the callback is removed when this view is destroyed and
        // back works normally on later screens.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigateTo(ExitFragment.destination())
            }
        })
    }

    companion object {
        private const val ARG_CRITICAL = "ARG_CRITICAL"

        fun destination(isCritical: Boolean) =
            MetamapDestination(R.id.toIpCountryRestricted, bundleOf(ARG_CRITICAL to isCritical))
    }
}
