/*
 * Checks the SMS code for the country and number that PhoneInputFragment hands over. Code entry,
 * resend clicks and SmsCodeInputVM's LiveData state are the only links between screen and view
 * model. A full code goes to verify, and resend calls sendSms with the same number. The observer
 * maps each state to the progress bar, the error hint or navigation. A state asking for another
 * number goes back, which returns to the number screen this one was opened from.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import com.bravirex.metamap_sdk.R
import com.bravirex.metamap_sdk.databinding.MetamapFragmentSmsInputBinding
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.core.utils.view_binding.viewBinding
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.SmsCodeInputVM
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.widget.PassCodeView

/**
 * Asks for the code sent by SMS to the number; a complete code is checked, and a right one ends
 * the step. A refused number goes back to the number screen.
 */
internal class SmsInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_sms_input) {

    override val screenName: String = "smsInput"

    private val binding by viewBinding(MetamapFragmentSmsInputBinding::bind)

    private val smsCodeInputVM: SmsCodeInputVM by viewModel()

    /**
     * Both arguments are set by destination; the !! throws if the fragment is opened without them.
     */
    private val country: Country by lazy { requireArguments().getParcelable(ARG_COUNTRY)!! }
    private val phoneDigits by lazy { requireArguments().getString(ARG_PHONE_DIGITS)!! }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTitle.setText(R.string.metamap_phone_otp_verification_title)
        // For a dialing code of 52 and the digits 5512345678, the subtitle reads the sent-label
        // text followed by "+52 5512345678".
        binding.tvSubtitle.text = "${getString(R.string.metamap_label_sms_check_sent)} +${country.dialingCode} $phoneDigits"
        binding.btnActionPrimary.setText(R.string.metamap_label_sms_check_resend_button)
        binding.pcvPassCode.onChangeListener = object : PassCodeView.OnChangeListener {
            override fun onCodeChange(code: String, isComplete: Boolean) {
                // Partial codes are ignored, so verify runs once per completed entry.
                if (isComplete) smsCodeInputVM.verify(code, phoneDigits, country)
            }
        }
        binding.btnActionPrimary.setSingleClickListener { smsCodeInputVM.sendSms(country, phoneDigits) }
        smsCodeInputVM.liveState.observe(viewLifecycleOwner) { state ->
                binding.pbProgress.isVisible = state is SmsCodeInputVM.State.Loading
                // The hint is shown for both failure states and hidden for every other state,
                // including Loading.
                binding.tvErrorHint.isVisible = state is SmsCodeInputVM.State.Error || state is SmsCodeInputVM.State.AttemptsExhausted
                when (state) {
                    is SmsCodeInputVM.State.SmsVerified -> navigation.openNextStep()
                    is SmsCodeInputVM.State.Error -> {
                        binding.tvErrorHint.setText(state.errorId)
                        // Clearing the entered code lets the user type a new one, and completing
                        // that code triggers verify again.
                        binding.pcvPassCode.reset()
                    }
                    is SmsCodeInputVM.State.AttemptsExhausted ->
                        binding.tvErrorHint.setText(R.string.metamap_error_attempts_to_enter_code_have_been_exhausted)
                    is SmsCodeInputVM.State.TryAnotherPhoneNumber -> navigation.back()
                    else -> Unit
                }
        }
    }

    companion object {
        private const val ARG_COUNTRY = "ARG_COUNTRY"
        private const val ARG_PHONE_DIGITS = "ARG_PHONE_DIGITS"

        fun destination(country: Country, phoneDigits: String) =
            MetamapDestination(R.id.toSmsInput, bundleOf(ARG_COUNTRY to country, ARG_PHONE_DIGITS to phoneDigits))
    }
}
