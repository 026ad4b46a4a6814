/*
 * Shows a sheet that cannot be cancelled, offering to switch an express ride to a shared one, and
 * reports the user's answer through two optional callbacks. The show overload stores the offer,
 * displays the sheet and starts an optional countdown whose progress drives the binding. When
 * onCreateView runs, it turns the stored offer into a view-model state, which onViewCreated then
 * collects into the binding. The offer must be set before the view is created, which show does
 * before calling the fragment's own show.
 */
package com.obvivio.ui.view.components.bottomSheet

import android.app.Activity
import android.app.Dialog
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
import com.obvivio.databinding.BottomSheetExpressToPoolingBinding
import com.obvivio.models.kotlin.PossibleSwitchToShare
import com.obvivio.ui.viewmodel.ExpressToPoolingViewModel
import com.obvivio.utils.Const
import com.obvivio.utils.PreferenceHelper
import com.obvivio.utils.Utils
import com.obvivio.utils.clock.Clock
import kotlinx.coroutines.launch

class ExpressToPoolingBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG: String = "ExpressToPoolingBottomSheet"
    }

    /**
     * Assigned in onCreateView, so clock ticks that arrive before the view exists must check
     * isInitialized first.
     */
    lateinit var bind: BottomSheetExpressToPoolingBinding

    /**
     * Each callback runs after dismiss() has been called, whether from a button or, for reject,
     * from the countdown finishing.
     */
    var onAcceptExpressToPooling: (() -> Unit)? = null
    var onRejectExpressToPooling: (() -> Unit)? = null

    private var possibleSwitchToShare: PossibleSwitchToShare? = null

    /**
     * Set by the buttons and read by the clock's finish handler, so that a timeout does not fire a
     * second reject.
     */
    private var isAcceptedExpressToPooling: Boolean = false
    private var isRejectedExpressToPooling: Boolean = false

    private val viewModel: ExpressToPoolingViewModel by viewModels()

    init {
        // Set here and again in onCreateView, so back presses and outside taps never close the
        // sheet; only the buttons or the timeout do.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        bind = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_express_to_pooling, container, false)

        bind.setOnPositiveClick {
            isAcceptedExpressToPooling = true
            dismiss()
            onAcceptExpressToPooling?.invoke()
        }
        bind.setOnNegativeClick {
            isRejectedExpressToPooling = true
            dismiss()
            onRejectExpressToPooling?.invoke()
        }

        // With no stored offer, no state is pushed and the view model keeps whatever state it
        // starts with.
        possibleSwitchToShare?.let { pStS ->
            val oldFare = pStS.oldFare.toMoneyFormat()
            val newFare = pStS.newFare.toMoneyFormat()

            val fullName = "${pStS.userToShare.name} ${pStS.userToShare.lastName}"
            val rate = Utils.twoDigitString(pStS.userToShare.rate)
            val isLoyal = pStS.userToShare.isLoyalty
            val fare = getString(R.string.express_to_pooling_text_3, oldFare, newFare)
            val items = pStS.items
            val image = Const.IMAGE_BASE_URL + pStS.userToShare.image

            viewModel.setState(ExpressToPoolingViewModel.State(fullName, rate, fare, isLoyal, image, items))
        }

        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        lifecycleScope.launch {
            // Collection stays active while the lifecycle is at least CREATED and restarts if it
            // drops below that state and returns.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.collect {
                    bind.state = it
                }
            }
        }
    }

    fun show(
        manager: FragmentManager,
        possibleSwitchToShare: PossibleSwitchToShare,
        preferenceHelper: PreferenceHelper,
        activity: Activity,
    ) {
        // The flags are reset on every show, so a reused instance does not carry an earlier
        // choice into the new countdown.
        isAcceptedExpressToPooling = false
        isRejectedExpressToPooling = false
        this.possibleSwitchToShare = possibleSwitchToShare
        // When the manager's state is already saved, the sheet is not shown, but the clock below
        // is still set up.
        if (!manager.isStateSaved) show(manager, ExpressToPoolingBottomSheet.TAG)

        // Setup clock
        val timeToShow = preferenceHelper.timeToShowRequestSwitchToShare
        // A zero setting means no countdown, so the sheet stays open until a button is pressed.
        if (timeToShow == 0) return
        val clock = Clock(
            activity,
            1000L * timeToShow,
            34L
        )
        clock.setOnUpdate {
            if (this::bind.isInitialized) bind.progress = it.progress
        }
        // Timing out without an accept counts as a rejection. The flags keep a late tick from
        // dismissing the sheet or firing the reject callback after the user has chosen.
        clock.setOnFinish {
            if (!isAcceptedExpressToPooling && !isRejectedExpressToPooling) {
                dismiss()
                onRejectExpressToPooling?.invoke()
            }
        }
        clock.start()
    }

    /**
     * Also marks the loyalty quotation flag in preferences as a side effect on each call, so every
     * fare formatted causes one write.
     */
    private fun Double.toMoneyFormat(): String {
        val instance = PreferenceHelper.getInstance(requireContext())
        instance?.putInLoyaltyQuotation(true)
        // Falls back to "$" when there is no preferences instance or no currency is stored.
        val currency = instance?.currency ?: "$"
        return "$currency${Utils.twoDigitString(this)}"
    }
}
