/*
 * Presents a bottom sheet that asks the user to confirm a refund-to-debit change. The caller sets
 * onChange and then calls show. The Change button runs onChange and then dismisses, while Cancel
 * only dismisses. The binding is inflated in onCreateView and then used in onViewCreated to fill
 * the HTML description and wire both buttons.
 */
package com.obvivio.ui.view.components.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvivio.R
import com.obvivio.databinding.BottomSheetRefundDebitBinding
import com.obvivio.utils.Utils

class RefundDebitBottomSheet : BottomSheetDialogFragment() {

    companion object {
        public const val TAG = "RefundDebitBottomSheet"
    }

    /**
     * Set by the caller before showing. While it is null, the Change button only closes the sheet.
     */
    var onChange : (() -> Unit)? = null
    private var bind : BottomSheetRefundDebitBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A sheet the system recreates has lost onChange, so it closes rather than confirm nothing.
        if (savedInstanceState != null) dismiss()
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        bind = BottomSheetRefundDebitBinding.inflate(LayoutInflater.from(context))
        return bind?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The string resource holds markup, so it is converted through Utils.fromHtml before it is
        // shown.
        bind?.tvRefundDebitDescription?.text = Utils.fromHtml(getString(R.string.text_refund_debit))
        bind?.bChange?.setOnClickListener {
            onChange?.invoke()
            dismiss()
        }
        bind?.bCancel?.setOnClickListener {
            dismiss()
        }
    }

    fun show(manager: FragmentManager){
        // Skips the call when this instance is already attached, so repeated taps do not add the
        // same fragment to the manager twice.
        if (!this.isAdded && !this.isVisible) show(manager, TAG)
    }
}
