/*
 * Shows a bottom sheet dialog that lists registration reasons and keeps the reason most recently
 * reported by the layout's change callback. On a click of the button, the sheet closes and that
 * reason goes to onSubmitPress. Showing goes through show(manager), which adds the fragment only
 * when it is not yet added and the manager has not saved its state.
 */
package com.obvivio.ui.view.components.bottomSheet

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

/**
 * The reasons list is passed through the constructor, so a fragment recreated by the system does
 * not get it back (nor the callback) and closes itself; the screen builds a new sheet.
 */
class RegistrationSurveyBottomSheet(private val registerReason: List<String>) : BottomSheetDialogFragment() {

    constructor() : this(emptyList())

    val TAG = "RegistrationSurveyBottomSheet"
    private lateinit var bind: BottomSheetRegistrationSurveyBinding

    var onSubmitPress: ((reason: String) -> Unit)? = null
    /**
     * Starts empty, so pressing the button before any choice submits an empty string.
     */
    private var reason = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (savedInstanceState != null) dismiss()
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
        bind.onChangeValue = StringCallback {
            reason = it
        }
        val view = bind.root
        view.findViewById<Button>(R.id.btn_etc_change_to_bidding).setOnClickListener {
            this.dismiss()

            // Runs after dismiss() is called, so the receiver gets the reason while the sheet is
            // already closing.
            onSubmitPress?.invoke(reason)
        }
        return view
    }

    fun show(manager: FragmentManager) {
        // Committing after the manager saved its state would throw IllegalStateException, and the
        // isAdded check stops the same instance from being shown twice.
        if (!isAdded && !manager.isStateSaved) {
            show(manager, TAG)
        }
    }
}
