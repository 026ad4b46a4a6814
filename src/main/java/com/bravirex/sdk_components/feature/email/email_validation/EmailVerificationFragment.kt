/*
 * Shows the address the code went to and wires the pass-code boxes and the resend button to two
 * view models. EmailVerificationVm makes the server calls and publishes a single State, while
 * EmailSharedVm holds the cool-down deadline and the resend and attempt counters. Two coroutines
 * tied to the view's lifecycle run side by side: one counts down to the deadline through
 * trackCoolDown, and the other shows each State and acts on outcomes. Success and resend outcomes
 * are reset to Initial before they are acted on, because a StateFlow hands its last value to every
 * new collector.
 */
package com.bravirex.sdk_components.feature.email.email_validation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentEmailVerificationBinding
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.email.EmailSharedVm
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.PassCodeView
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Asks for the code the server sent to the submitted address; a complete code is checked, and a
 * right one ends the step. The code can be sent again once the cool-down is over.
 */
internal class EmailVerificationFragment : BaseVerificationFragment(R.layout.metamap_fragment_email_verification) {

    override val screenName: String = "emailVerification"

    private val binding by viewBinding(MetamapFragmentEmailVerificationBinding::bind)

    private val emailVerificationVm: EmailVerificationVm by viewModel()

    private val emailSharedVm: EmailSharedVm by viewModel()

    /**
     * The `!!` makes a missing ARG_EMAIL throw on first access; destination always puts it, so
     * arguments must come from there.
     */
    private val email by lazy { requireArguments().getString(ARG_EMAIL)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_title_email_verification_fragment)
        binding.tvSubtitle.text = getString(R.string.metamap_subtitle_prefix_email_verification) + " " + email
        binding.btnActionPrimary.setText(R.string.metamap_btn_resend_code)
        // Runs only on first creation, so rebuilding the view after a configuration change does
        // not report the code as sent again.
        if (savedInstanceState == null) emailSharedVm.onCodeSent()
        binding.pcvPassCode.onChangeListener = object : PassCodeView.OnChangeListener {
            override fun onCodeChange(code: String, isComplete: Boolean) {
                // Partial input is ignored, and only a full code reaches the server.
                if (isComplete) emailVerificationVm.verifyEmail(email, code)
            }
        }
        binding.btnActionPrimary.setSingleClickListener {
            // When resending is not allowed, the click does nothing. The count is raised before
            // the request, so a resend that later fails still counts.
            if (emailSharedVm.resendIsAllowed()) {
                emailSharedVm.increaseResendCount()
                emailVerificationVm.resendCode(email)
            }
        }
        // coolDownUntil is read once, when this coroutine starts. The coroutine is cancelled when
        // the view is destroyed, which stops the timer.
        viewLifecycleOwner.lifecycleScope.launch {
            trackCoolDown(
                emailSharedVm.coolDownUntil,
                onEachSecond = { binding.tvResendTimer.text = it },
                onFinish = { binding.tvResendTimer.text = "" }
            )
        }
        viewLifecycleOwner.lifecycleScope.launch {
            emailVerificationVm.state.collect { state ->
                binding.pbProgress.isVisible = state is EmailVerificationVm.State.EmailVerificationInProgress
                binding.tvError.isVisible = state is EmailVerificationVm.State.EmailVerificationError
                when (state) {
                    is EmailVerificationVm.State.EmailVerificationSuccess -> {
                        // Resetting before navigating keeps a later collector from seeing the
                        // success again and opening the next step twice.
                        emailVerificationVm.dropState()
                        navigation.openNextStep()
                    }
                    is EmailVerificationVm.State.EmailVerificationError -> onCodeRefused()
                    is EmailVerificationVm.State.CodeResendSuccess -> {
                        emailVerificationVm.dropState()
                        emailSharedVm.onCodeSent()
                    }
                    is EmailVerificationVm.State.CodeResendError -> {
                        emailVerificationVm.dropState()
                        // The server error's type is turned into error-screen content, and that
                        // screen replaces this one.
                        navigation.navigateTo(BaseErrorFragment.destination(state.error.type.toErrorScreenData(requireContext())))
                    }
                    else -> Unit
                }
            }
        }
    }

    /** A wrong code is told on the screen, and the code boxes are emptied for another try. */
    private fun onCodeRefused() {
        // Every refused code raises the shared attempt counter before the message is shown and the
        // boxes are emptied.
        emailSharedVm.increaseCodeAttemptsCount()
        binding.tvError.setText(R.string.metamap_error_description_wrong_email_confirmation_code)
        binding.pcvPassCode.reset()
    }

    /**
     * destination copies stepArgs into a new Bundle, so the caller's bundle is not changed, then
     * adds the address under ARG_EMAIL.
     */
    companion object {
        private const val ARG_EMAIL = "ARG_EMAIL"

        /** stepArgs: the e-mail step's own arguments (its cool-down), kept for this screen. */
        fun destination(email: String, stepArgs: Bundle) = MetamapDestination(
            R.id.toEmailVerification,
            Bundle(stepArgs).apply { putAll(bundleOf(ARG_EMAIL to email)) }
        )
    }
}

/**
 * Formatting a duration in UTC as a date makes it read as minutes and seconds. At an hour or more,
 * the minutes wrap.
 */
private const val COOL_DOWN_FORMAT = "mm:ss"

/**
 * Counts down to an epoch-millis deadline, passing the time left once per loop. For example, 90
 * 500 ms left gives "01:30", and about a second later "01:29". onFinish runs once at the end,
 * unless the coroutine was cancelled.
 */
suspend fun trackCoolDown(
    coolDownUntil: Long,
    onEachSecond: (String) -> Unit,
    onFinish: () -> Unit,
) {
    var millisLeft = coolDownUntil - System.currentTimeMillis()
    // If the deadline has already passed, no tick is sent and onFinish runs at once.
    if (millisLeft > 0L) {
        val sdf = SimpleDateFormat(COOL_DOWN_FORMAT, Locale.getDefault()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        val date = Date()

        do {
            // A single Date is reused for every tick, so no new object is made each second.
            date.time = millisLeft
            onEachSecond(sdf.format(date))
            delay(1000L)
            // The time left is taken again from the clock, not reduced by 1000, so lateness in
            // delay does not add up.
            millisLeft = coolDownUntil - System.currentTimeMillis()
        } while (millisLeft > 0L && coroutineContext.isActive)
    }
    if (coroutineContext.isActive) {
        onFinish()
    }
}
