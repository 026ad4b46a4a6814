/*
 * Shows a non-cancelable bottom sheet for entering an SMS code and passes user actions to its host
 * through optional callbacks. Values from PreferenceHelper set SmsCodeViewModel's wait time and
 * increment before the layout is inflated. The view model's state flow is then collected into the
 * binding, and onCodeUpdate fires whenever the code changes. A Clock, started when the view is
 * created and again on each retry, reports elapsed time and completion to the view model. On
 * submit the view model checks the code; if that throws, the error state is set and onSubmit is
 * not called.
 */
package com.obvivio.ui.view.components.dialog.smsCode

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvivio.R
import com.obvivio.databinding.SmsCodeBottomSheetBinding
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.clock.Clock
import kotlinx.coroutines.launch

class SmsCodeBottomSheet : BottomSheetDialogFragment() {

    lateinit var bind: SmsCodeBottomSheetBinding
    private val viewModel: SmsCodeViewModel by viewModels()

    /**
     * The host sets these callbacks after creating the sheet; they are plain fields, so nothing
     * keeps them across recreation.
     */
    var onRetry: (() -> Unit)? = null
    var onSubmit: ((code: String) -> Unit)? = null
    var onCodeUpdate: (() -> Unit)? = null

    /**
     * Uses requireActivity, so it must first be read only after the fragment is attached.
     */
    val preferenceHelper: PreferenceHelper by lazy { PreferenceHelper.getInstance(requireActivity()) }

    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system recreates has lost its callbacks; it closes, and the screen opens its own.
        if (savedInstanceState != null) dismiss()
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        // These run before startClock reads waitTime from the state in onViewCreated, so the first
        // countdown already uses the stored values.
        viewModel.setWaitTime(preferenceHelper.timeResendOtp)
        viewModel.setIncrement(preferenceHelper.timeMultiplyOtp)

        bind = DataBindingUtil.inflate(inflater, R.layout.sms_code_bottom_sheet, container, false)

        bind.model = viewModel

        // The binding starts with the current state, so the first collected emission with an
        // unchanged code does not fire onCodeUpdate.
        bind.state = viewModel.state.value

        bind.setOnRetryClick { retry() }

        bind.setOnSubmit { submit() }

        bind.setOnBackClick { dismiss() }


        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {

            // With CREATED, collection goes on while the sheet is stopped, so state changes reach
            // the binding and onCodeUpdate in the background too.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.state.collect { state ->

                    val isCodeChanged = bind.state?.code != state.code

                    if (isCodeChanged) onCodeUpdate?.invoke()

                    bind.state = state
                }
            }
        }

        startClock()

        view.viewTreeObserver.addOnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)

            val screenHeight = view.height
            val keypadHeight = screenHeight - rect.bottom

            // keyboard is considered open when it covers more than 15% of the view
            if (keypadHeight > screenHeight * 0.15) {
                view.findViewById<View>(R.id.sv_otp)
            }
        }
    }

        fun show(manager: FragmentManager) {
            // Stops a second call from adding the same fragment twice under TAG.
            if (!isAdded && !isVisible) {
                show(manager, TAG)
            }
        }

        private fun retry() {
            onRetry?.invoke()
            startClock()
        }

        /**
         * Each call builds a new Clock from the state's current waitTime.
         */
        private fun startClock() {
            val clock = Clock(
                requireActivity(),
                viewModel.state.value.waitTime,
                500
            )


            clock.setOnUpdate { update ->
                viewModel.handleUpdateClock(update.timeElapsed)
            }

            clock.setOnFinish {
                viewModel.handleFinishClock()
            }

            clock.start()
        }

        fun setError(error: Boolean) {
            viewModel.setError(error)
        }

        private fun submit() {

            try {
                // evalSubmit either returns the code to send or throws.
                val code = viewModel.evalSubmit()
                onSubmit?.invoke(code)
            } catch (e: Exception) {
                setError(true)
            }
        }

        companion object {
            const val TAG = "SmsCodeBottomSheet"
        }

}
