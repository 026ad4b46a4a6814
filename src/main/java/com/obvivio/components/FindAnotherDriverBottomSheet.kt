/*
 * Shows a two-button bottom sheet whose layout receives its click listeners through data binding.
 * Each button closes the sheet and then runs the matching callback the host assigned. The
 * callbacks are plain properties, so the host must set them before a click happens, and they are
 * not restored when the system recreates the fragment.
 */
package com.obvivio.components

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
import com.obvivio.databinding.FindAnotherDriverBottomSheetBinding

class FindAnotherDriverBottomSheet : BottomSheetDialogFragment() {

    companion object {
        const val TAG = "FindAnotherDriverBottomSheet"
    }

    var onPositiveBtnClick: (() -> Unit)? = null
    var onNegativeBtnClick: (() -> Unit)? = null


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetDialog)

    private lateinit var bind: FindAnotherDriverBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bind = DataBindingUtil.inflate(
            inflater,
            R.layout.find_another_driver_bottom_sheet,
            container,
            false
        )

        // Dismiss runs before the callback, so anything the callback opens appears while this
        // sheet is already closing.
        bind.onPositiveClick = View.OnClickListener {
            this.dismiss()
            onPositiveBtnClick?.invoke()
        }

        bind.onNegativeClick = View.OnClickListener {
            this.dismiss()
            onNegativeBtnClick?.invoke()
        }


        return bind.root
    }

    fun show(manager: FragmentManager) {
        this.show(manager, tag)
    }
}
