/*
 * A bottom sheet that lists the given reasons and keeps the latest value reported by the layout's
 * change callback. When its button is tapped, that value goes to onSubmitPress. The host sets
 * onSubmitPress and opens the sheet with show(manager) under a fixed tag.
 */
package com.obvivio.components

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.obvivio.R
import com.obvivio.databinding.BottomSheetRegistrationSurveyBinding
import com.obvivio.utils.StringCallback

class RegistrationSurveyBottomSheet(
    private val registerReason: List<String>
) : BottomSheetDialogFragment() {

    private lateinit var bind: BottomSheetRegistrationSurveyBinding
    val TAG = "RegistrationSurveyBottomSheet"
    private var reason = ""
    var onSubmitPress: ((String) -> Unit)? = null

    /**
     * Builds the dialog with the app's BottomSheetDialog style.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_registration_survey,
            container,
            false
        )
        bind.data = registerReason
        // Each change overwrites reason, so only the last value is submitted.
        bind.onChangeValue = StringCallback { r ->
            reason = r
        }
        return bind.root.apply {
            findViewById<Button>(R.id.btn_etc_change_to_bidding).setOnClickListener {
                // The sheet is dismissed before the callback runs.
                dismiss()
                onSubmitPress?.invoke(reason)
            }
        }
    }

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }
}
