/*
 * Shows a bottom sheet where the user picks a reason for cancelling the current trip, or types
 * their own, and passes that text to onReasonSelected. The data-bound layout reports each radio
 * choice through onReasonChange, which stores the text and switches to typed-reason mode when the
 * cancel_trip_reason_8 string is picked. The cancel button then checks the reason and either shows
 * a toast or delivers it and dismisses. Which reasons are visible depends on the CurrentTrip
 * singleton. The caller sets onReasonSelected before calling show.
 */
package com.obvivio.ui.view.components.bottomSheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvivio.R
import com.obvivio.databinding.BottomSheetCancelTripReasonBinding
import com.obvivio.models.singleton.CurrentTrip
import com.obvivio.ui.view.activity.BaseActivity
import com.obvivio.utils.Utils

class CancelTripReasonBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so setReason and setAnotherReason work only after the view is
     * inflated.
     */
    private lateinit var bind: BottomSheetCancelTripReasonBinding;
    /**
     * Chooses whether the cancel button sends reason or anotherReason.
     */
    private var isAnotherReason: Boolean = false
    private var reason: String = ""
    private var anotherReason: String = ""
    /**
     * Receives only a non-empty reason; if it is null, a valid cancel just dismisses.
     */
    var onReasonSelected: ((String) -> Unit)? = null

    /**
     * Keeps the field and the bound layout variable in step.
     */
    private fun setReason(value: String) {
        reason = value
        bind.reason = value
    }

    private fun setAnotherReason(value: Boolean) {
        isAnotherReason = value
        bind.isAnotherReason = value
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_cancel_trip_reason,
            container,
            false
        )

        // True only when the trip's payment mode is 14.
        bind.showInstantDebit = CurrentTrip.getInstance().paymentMode == 14
        // Reason five shows only for service type "sherides" and reason six only for "motto"; any
        // other type shows neither.
        bind.rbReasonFive.visibility = when(CurrentTrip.getInstance().serviceTypeName) {
            "sherides" -> View.VISIBLE
            else -> View.GONE
        }
        bind.rbReasonSix.visibility = when(CurrentTrip.getInstance().serviceTypeName) {
            "motto" -> View.VISIBLE
            else -> View.GONE
        }

        bind.setOnAnotherReasonChange { anotherReason = it }
        // Choosing any other reason turns typed mode off, but anotherReason keeps its text.
        bind.setOnReasonChange { s ->
            setAnotherReason(s == getString(R.string.cancel_trip_reason_8))
            setReason(s)
        }

        // Closes without calling onReasonSelected.
        bind.setOnContinueClick {
            dismiss()
        }

        bind.setOnCancelClick {
            // In typed mode an empty text box triggers the toast, even if a radio reason is
            // selected.
            val reason = if (isAnotherReason) anotherReason else reason
            if (reason.isEmpty()) Utils.showToast(
                getString(R.string.msg_plz_give_valid_reason),
                requireActivity() as BaseActivity
            ) else {
                onReasonSelected?.invoke(reason)
                dismiss()
            }
        }

        return bind.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system recreates has lost onReasonSelected, so it closes rather than cancel nothing.
        if (savedInstanceState != null) dismiss()
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    fun show(manager: FragmentManager) {
        // TAG is the fragment tag used to find the sheet in the manager.
        show(manager, TAG)
    }

    companion object {
        const val TAG = "CancelTripReasonBottomSheet"
    }
}
