/*
 * Shows a screen after a VPN connection-data restriction error, using a boolean navigation
 * argument to let the user either only exit or skip ahead. Button clicks and the system back
 * action go through the inherited navigation object, while retry goes to the view model. A
 * coroutine tied to the view lifecycle collects the view model's state and toggles the buttons and
 * a progress bar. Loading disables the actions and shows the spinner, a VPN error restores them,
 * and any other loaded result navigates back.
 */
package com.bravirex.sdk_components.feature.iprestrictions.fragment

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVpnDetectedBinding
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.verification.ErrorDetails
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.feature.iprestrictions.VpnDetectedVM
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

class VpnDetectedFragment : BaseVerificationFragment(R.layout.metamap_fragment_vpn_detected) {

    companion object {
        const val ARG_CRITICAL = "ARG_CRITICAL"

        /**
         * Builds the navigation target with the critical flag stored under ARG_CRITICAL, the same
         * key that isCritical reads back.
         */
        fun destination(critical: Boolean) =
            MetamapDestination(
                R.id.toVpnDetected,
                Bundle().apply { putBoolean(ARG_CRITICAL, critical) }
            )
    }

    override val screenName: String by lazy { "vpnDetected" }

    private val binding: MetamapFragmentVpnDetectedBinding by viewBinding()

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The toolbar back image is hidden because back presses are handled by the callback
        // registered in onViewCreated.
        toolbar.setBackImageVisible(false)
    }

    private val vpnDetectedVM: VpnDetectedVM by viewModel()

    /**
     * This is read lazily on first access; requireArguments throws if the fragment has no
     * arguments, and a missing key yields false.
     */
    private val isCritical: Boolean by lazy {
        requireArguments().getBoolean(ARG_CRITICAL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Show the action buttons depending on whether the restriction is critical and set up their click listeners.
        binding.btnActionClose.apply {
            // Critical restrictions offer only close, while non-critical ones offer skip instead,
            // so exactly one of the two buttons is visible.
            isVisible = isCritical
            setOnClickListener {
                navigation.navigateTo(ExitFragment.destination())
            }
        }

        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        // While enabled it takes every back press and sends the user to the exit screen instead of
        // popping this one.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigation.navigateTo(ExitFragment.destination())
                }
            },
        )

        binding.btnActionSkip.apply {
            isVisible = !isCritical
            setOnClickListener {
                navigation.openStartVerificationFragment()
            }
        }

        binding.btnActionTryAgain.setOnClickListener {
            // The retry outcome is not returned here; it arrives later as a new value on
            // stateFlow.
            vpnDetectedVM.tryAgain()
        }

        //Listen to the UI state updates and modify the design
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            vpnDetectedVM.stateFlow.collect { state ->
                when (state) {
                    is VpnDetectedVM.State.Loaded -> {
                        val loaderError = state.error
                        // Any error type other than the VPN one, including a null error, takes the
                        // else branch and navigates back.
                        when (loaderError?.type) {
                            MediaVerificationError.CONNECTION_DATA_VPN_DETECTED -> {
                                // This is a plain cast, so the VPN error is expected to carry
                                // RestrictionErrorDetails with a tries count.
                                val details =
                                    state.error?.details as ErrorDetails.RestrictionErrorDetails

                                binding.btnActionClose.apply {
                                    isEnabled = true
                                    isVisible = isCritical
                                }

                                binding.btnActionSkip.apply {
                                    isEnabled = true
                                    isVisible = !isCritical
                                }

                                binding.btnActionTryAgain.apply {
                                    // Try again shows only while tries remain: a triesCount of 2
                                    // shows it, and 0 hides it.
                                    isVisible = details.triesCount > 0
                                }

                                binding.pbLoading.apply {
                                    isVisible = false
                                }

                            }

                            else -> navigation.back()
                        }

                    }

                    is VpnDetectedVM.State.Loading -> {
                        // Loading disables close and skip without hiding them, and hides try again
                        // until the next Loaded state decides its visibility again.
                        binding.btnActionSkip.apply {
                            isEnabled = false
                        }

                        binding.btnActionClose.apply {
                            isEnabled = false
                        }

                        binding.btnActionTryAgain.apply {
                            isVisible = false
                        }

                        binding.pbLoading.apply {
                            isVisible = true
                        }
                    }
                }
            }
        }
    }
}
