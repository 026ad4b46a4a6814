/*
 * Shows the start screen of a verification and hands control to navigation.startVerification when
 * the start button is pressed. Before the user can start, the view model fills its translations
 * from the inherited verification flow. Back is redirected to the exit screen instead of leaving.
 */
package com.bravirex.sdk_components.feature.start_verification

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentStartVerificationBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Tells the user what the verification will ask for, and starts its first step.
 */
internal class StartVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_start_verification) {

    override val screenName: String = "verificationStart"

    private val binding by viewBinding(MetamapFragmentStartVerificationBinding::bind)

    private val startVerificationViewModel: StartVerificationViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_label_verify_your_identity)
        binding.tvSubTitle.setText(R.string.metamap_label_to_get_verified_you_will_need_to)
        binding.btnActionPrimary.setText(R.string.metamap_label_start)
        // Runs before the click listener is set, using the inherited verificationFlow.
        startVerificationViewModel.fillMerlinStepsTranslations(verificationFlow)
        binding.btnActionPrimary.setOnClickListener {
            // Tracked before navigating, under screenName "verificationStart" with the element
            // "startButton".
            track(UserActionEvent(Clicked(), screenName, "startButton"))
            navigation.startVerification()
        }
        // The callback is enabled and owned by viewLifecycleOwner, so while this view exists, back
        // opens the exit screen instead of popping the stack.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.navigateTo(ExitFragment.destination())
            }
        })
    }

    companion object {
        /**
         * The screen takes no arguments, so the bundle is empty.
         */
        fun destination() = MetamapDestination(R.id.startVerificationFragment, Bundle())
    }
}
