/*
 * Collects an e-mail address, submits it through EmailSubmissionVm and reacts to the state that
 * view model emits. The submit button sends the trimmed text. The skip link is shown only for an
 * optional step and asks the view model to skip. Each state sets the progress bar, the button's
 * enabled flag and the inline error. The final states (Success, SkipSuccess and Error) each
 * navigate away from this screen. The whole arguments bundle travels on to the code-verification
 * screen.
 */
package com.bravirex.sdk_components.feature.email.email_submission

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailSubmissionBinding
import com.bravirex.sdk_components.analytics.events.track
import com.bravirex.sdk_components.analytics.events.userAction.Clicked
import com.bravirex.sdk_components.analytics.events.userAction.UserActionEvent
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.feature.email.email_validation.EmailVerificationFragment
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch

/**
 * Asks for the user's e-mail address; a valid one is submitted (the server sends it a code) and
 * the code screen follows. An optional step can be skipped.
 */
internal class EmailSubmissionFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_submission) {

    override val screenName: String = "emailSubmission"

    private val binding by viewBinding(MetamapFragmentEmailSubmissionBinding::bind)

    private val emailSubmissionVm: EmailSubmissionVm by viewModel()

    /**
     * Told about each address the server accepted, before the code screen opens.
     */
    private val emailSharedVm: EmailSharedVm by viewModel()

    /**
     * getBoolean returns false when the key is missing, so a bundle without it hides the skip link
     * and makes the step mandatory.
     */
    private val isOptional by lazy { requireArguments().getBoolean(ARG_OPTIONAL) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_title_email_submission_fragment)
        binding.tvSubTitle.setText(R.string.metamap_subtitle_email_submission_fragment)
        binding.tvLabelEmail.setText(R.string.metamap_label_email_submission_fragment)
        binding.etEmail.setHint(R.string.metamap_hint_email_submission_fragment)
        binding.tvActionPrimary.setText(R.string.metamap_primary_action_title_email_submission_fragment)
        binding.utvSkip.isVisible = isOptional
        binding.tvActionPrimary.setSingleClickListener {
            track(UserActionEvent(Clicked(), screenName, "submitButton"))
            emailSubmissionVm.process(binding.etEmail.text?.toString().orEmpty().trim())
        }
        binding.utvSkip.setSingleClickListener { emailSubmissionVm.skip() }
        viewLifecycleOwner.lifecycleScope.launch {
            emailSubmissionVm.state.collect { state ->
                binding.pbProgress.isVisible = state is EmailSubmissionVm.State.InProgress
                binding.tvActionPrimary.isEnabled = state !is EmailSubmissionVm.State.InProgress
                binding.tvError.isVisible = state is EmailSubmissionVm.State.InvalidEmail
                when (state) {
                    is EmailSubmissionVm.State.InvalidEmail ->
                        binding.tvError.setText(R.string.metamap_invalid_email_error_message_email_submission_fragment)
                    is EmailSubmissionVm.State.Success -> {
                        // The state is reset before navigating, so a Success that is still held is
                        // not handled again, and no second navigation happens when this screen's
                        // view is rebuilt.
                        emailSubmissionVm.dropState()
                        emailSharedVm.onNewEmailSubmitted(state.email)
                        // The original arguments are passed on unchanged, so ARG_ATTEMPT_LIMIT and
                        // ARG_COOL_DOWN reach the next screen under the same keys; this screen
                        // itself reads only ARG_OPTIONAL.
                        navigation.navigateTo(EmailVerificationFragment.destination(state.email, requireArguments()))
                    }
                    is EmailSubmissionVm.State.SkipSuccess -> {
                        emailSubmissionVm.dropState()
                        navigation.openNextStep()
                    }
                    is EmailSubmissionVm.State.Error -> {
                        emailSubmissionVm.dropState()
                        // As with Success, the state is dropped first, so returning from the error
                        // screen does not open it again.
                        navigation.navigateTo(BaseErrorFragment.destination(state.error.type.toErrorScreenData(requireContext())))
                    }
                    else -> Unit
                }
            }
        }
    }

    companion object {
        internal const val ARG_OPTIONAL = "ARG_OPTIONAL"
        internal const val ARG_ATTEMPT_LIMIT = "ARG_ATTEMPT_LIMIT"
        internal const val ARG_COOL_DOWN = "ARG_COOL_DOWN"

        /**
         * The cool-down is given in seconds and the attempt limit as a count; both are only stored
         * here, for the verification screen to read.
         */
        fun destination(isOptional: Boolean, attemptLimit: Int, coolDownSec: Int) = MetamapDestination(
            R.id.toEmailSubmission,
            bundleOf(ARG_OPTIONAL to isOptional, ARG_ATTEMPT_LIMIT to attemptLimit, ARG_COOL_DOWN to coolDownSec)
        )
    }
}
