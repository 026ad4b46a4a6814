/*
 * Collects a phone number for SMS verification and sends the user on to the code screen once
 * PhoneInputVM reports the SMS as sent. The fragment only forwards input: typed digits, send
 * clicks and skip clicks go to PhoneInputVM. Every screen change comes back through the view
 * model's LiveData state, which the observer turns into visibility, texts and navigation. The view
 * model's state is saved in onSaveInstanceState and restored on the next onViewCreated, and a
 * starting country is picked only when nothing was restored. The optional flag arrives in the
 * arguments that destination builds.
 */
package com.bravirex.sdk_components.feature.phonevalidation.fragment

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.bravirex.metamap_sdk.R
import com.bravirex.sdk_components.common.mappers.toErrorScreenData
import com.bravirex.sdk_components.common.repo.CountriesRepo
import com.bravirex.sdk_components.core.utils.setSingleClickListener
import com.bravirex.sdk_components.featue_common.navigation.MetamapDestination
import com.bravirex.sdk_components.featue_common.ui.common.BaseVerificationFragment
import com.bravirex.sdk_components.featue_common.ui.error.BaseErrorFragment
import com.bravirex.sdk_components.feature.phonevalidation.vm.PhoneInputVM
import com.bravirex.sdk_components.koin.androidx.viewmodel.ext.android.viewModel
import com.bravirex.sdk_components.koin.core.component.inject
import com.bravirex.sdk_components.widget.MetamapIconButton

/**
 * Asks for the user's phone number (dialing code of the country it suggests); a valid number
 * gets an SMS code, and the code screen follows. An optional step can be skipped.
 */
internal class PhoneInputFragment : BaseVerificationFragment(R.layout.metamap_fragment_phone_input) {

    override val screenName: String = "phoneInput"

    private val phoneInputVM: PhoneInputVM by viewModel()

    private val countriesRepo: CountriesRepo by inject()

    /**
     * Read lazily from the arguments that destination always fills; Bundle.getBoolean gives false
     * if the key is absent, and requireArguments throws if there are no arguments at all.
     */
    private val optional by lazy { requireArguments().getBoolean(ARG_OPTIONAL) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvCountryCode = view.findViewById<TextView>(R.id.tvCountryCode)
        val etPhone = view.findViewById<EditText>(R.id.etPhone)
        val tvError = view.findViewById<TextView>(R.id.tvError)
        val pbProgress = view.findViewById<ProgressBar>(R.id.pbProgress)
        val btnSend = view.findViewById<MetamapIconButton>(R.id.btnActionPrimary)
        val utvSkip = view.findViewById<TextView>(R.id.utvSkip)
        view.findViewById<TextView>(R.id.tvTitle).setText(R.string.metamap_phone_verification_title)
        view.findViewById<TextView>(R.id.tvSubTitle).setText(R.string.metamap_phone_verification_subtitle)
        view.findViewById<TextView>(R.id.tvLabelPhone).setText(R.string.metamap_phone_verification_label)
        etPhone.setHint(R.string.metamap_phone_verification_placeholder)
        btnSend.setText(R.string.metamap_label_sms_check_button)
        utvSkip.isVisible = optional

        // A country is chosen only when restoreStateIfNeeded returns false, so a restored country
        // is not overwritten after recreation; it comes from the verification's initial inputs,
        // else from the repo's default, and if both are null none is set.
        if (!phoneInputVM.restoreStateIfNeeded()) {
            val country = countriesRepo.getCountryFromInput(verificationVm.initialInputs) ?: countriesRepo.defaultFirstCountry
            country?.let { phoneInputVM.setCountryCode(it) }
        }
        // Each edit sends the whole current text, and a null Editable becomes an empty string.
        etPhone.doAfterTextChanged { phoneInputVM.setPhoneDigits(it?.toString().orEmpty()) }
        btnSend.setSingleClickListener { phoneInputVM.verifyPhone() }
        utvSkip.setSingleClickListener { phoneInputVM.skip() }

        // The observer is tied to viewLifecycleOwner, so it is removed with the view; when the
        // view is recreated it is added again and receives the latest state.
        phoneInputVM.getLiveState().observe(viewLifecycleOwner) { state ->
            pbProgress.isVisible = state is PhoneInputVM.State.Loading
            tvError.isVisible = state is PhoneInputVM.State.Error
            when (state) {
                is PhoneInputVM.State.PhoneInput -> {
                    // A dialing code of 52, for instance, shows as "+52".
                    tvCountryCode.text = "+${state.selectedCountry.dialingCode}"
                    btnSend.isEnabled = state.isValid
                }
                is PhoneInputVM.State.Error -> {
                    tvCountryCode.text = "+${state.selectedCountry.dialingCode}"
                    tvError.setText(state.errorMessage)
                }
                is PhoneInputVM.State.SmsSent -> {
                    // Called before navigating: LiveData hands its latest value to every new
                    // observer, so a SmsSent state still held when this view is recreated on
                    // return would navigate again.
                    phoneInputVM.dropState()
                    navigation.navigateTo(SmsInputFragment.destination(state.selectedCountry, state.phoneDigits))
                }
                is PhoneInputVM.State.AttemptsExhausted -> {
                    // The error line was hidden above for every state but Error, so it is shown
                    // again here for the attempts message.
                    tvError.isVisible = true
                    tvError.setText(R.string.metamap_label_sms_check_noattemps)
                }
                is PhoneInputVM.State.SkipSuccess -> navigation.openNextStep()
                is PhoneInputVM.State.SkipError ->
                    navigation.navigateTo(BaseErrorFragment.destination(state.error.type.toErrorScreenData(requireContext())))
                else -> Unit
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with restoreStateIfNeeded in onViewCreated, which decides whether a starting
        // country must be chosen.
        phoneInputVM.saveState()
    }

    companion object {
        private const val ARG_OPTIONAL = "ARG_OPTIONAL"

        fun destination(optional: Boolean) = MetamapDestination(R.id.toPhoneInput, bundleOf(ARG_OPTIONAL to optional))
    }
}
