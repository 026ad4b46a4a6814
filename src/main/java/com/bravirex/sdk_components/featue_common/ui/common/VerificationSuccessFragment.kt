/*
 * Last screen of a completed verification. The toolbar hides its back arrow. Both the done button
 * and the system back finish the verification, so the user cannot return into answered steps. Only
 * the button logs a click event; back finishes without one.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentVerifiedBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar

/**
 * Every step is answered: the button (or back) finishes the verification with its result.
 */
class VerificationSuccessFragment : BaseVerificationFragment(R.layout.metamap_fragment_verified) {

    override val screenName: String = "verificationSuccess"

    private val binding by viewBinding(MetamapFragmentVerifiedBinding::bind)

    override fun configureToolbar(toolbar: MetamapToolbar) {
        super.configureToolbar(toolbar)
        // The base shows the arrow, so it is hidden after super runs, keeping the rest of the
        // default setup.
        toolbar.setBackImageVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_label_you_are_done)
        binding.tvSubtitle.setText(R.string.metamap_label_thanks_for_verify)
        binding.btnActionPrimary.setText(R.string.metamap_label_done)
        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "doneButton"))
            navigation.finishVerification()
        }
        // Registered with viewLifecycleOwner, so the callback is removed along with the view.
        // Added last and enabled from the start, it handles back before callbacks added earlier.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigation.finishVerification()
            }
        })
    }

    companion object {
        fun destination() = MetamapDestination(R.id.toVerificationSuccess, Bundle())
    }
}
