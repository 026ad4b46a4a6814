/*
 * Confirmation screen for leaving the flow. Each of its two buttons logs a click event under
 * screenName. One then cancels the whole verification; the other pops back to the screen that
 * opened this one. Its destination carries an empty bundle because it reads no arguments.
 */
package com.bravirex.sdk_components.featue_common.ui.common

import android.os.Bundle
import android.view.View
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentExitBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination

/**
 * Asks whether the user wants to leave the verification: leaving cancels it, continuing goes
 * back to the screen before.
 */
class ExitFragment : BaseVerificationFragment(R.layout.metamap_fragment_exit) {

    override val screenName: String = "exitConfirmation"

    private val binding by viewBinding(MetamapFragmentExitBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_label_want_to_exit)
        binding.btnActionPrimary.setText(R.string.metamap_label_exit)
        binding.btnActionContinueToVerification.setText(R.string.metamap_label_continue_verification)
        binding.btnActionPrimary.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "exitButton"))
            // The event is tracked before cancelling, so it is logged even though the verification
            // ends here instead of returning.
            navigation.cancelVerification()
        }
        binding.btnActionContinueToVerification.setOnClickListener {
            track(UserActionEvent(Clicked(), screenName, "continueButton"))
            // Back pops only this screen, so the user resumes the step that opened it.
            navigation.back()
        }
    }

    companion object {
        fun destination() = MetamapDestination(R.id.toExit, Bundle())
    }
}
